package com.facebook.ads;

/** Stand-in for Facebook Audience Network (an ad service not rebuilt here): an ad that listeners are told about. */
public interface Ad {
}
