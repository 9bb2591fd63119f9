package com.facebook.ads;

/** Stand-in for Facebook Audience Network (an ad service not rebuilt here): the error of a failed load. */
public class AdError {
}
