/*
 * Holds the app's built-in content as static lists: sixteen recipe lists of two recipes each, and
 * a list of three tips. Each recipe list is built by list(), which copies its arguments into a
 * fresh ArrayList, while the tips stay in a fixed-size Arrays.asList list. Recipe images follow
 * the asset path pattern recipe/<category>_<n>.jpg, and fav_table rows are stored and looked up by
 * that path. The fields are public, static and not final, so all readers share the same list
 * objects, and a change to a list, or a reassignment of a field, is seen by any code that reads it
 * afterwards.
 */
package com.meldarix.bangla_recipe;

import com.meldarix.bangla_recipe.model.ListRecipeModel;
import com.meldarix.bangla_recipe.model.ListTipsModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The recipes of the 16 home categories, in HomeFragment's order, and the tips. Each recipe's
 * image is an asset path, which is also its favourite key.
 */
public class AllData {
    /**
     * Category 1 in the numbering of the image paths. The tests reach home grid position c through
     * item<c+1>Data, so position 0 maps here. Changing which list belongs to which grid position
     * breaks every test that pairs openRecipe(c, r) with item<c+1>Data.get(r).
     */
    public static ArrayList<ListRecipeModel> item1Data = list(
            new ListRecipeModel("চিকেন বিরিয়ানি", "recipe/1_1.jpg", "উপকরণ: চাল, মুরগি, পেঁয়াজ, দই, বিরিয়ানি মসলা। প্রণালী: মসলায় মুরগি রান্না করে আধা সেদ্ধ চালের সাথে স্তরে স্তরে সাজিয়ে দমে রাখুন।"),
            new ListRecipeModel("কাচ্চি বিরিয়ানি", "recipe/1_2.jpg", "উপকরণ: খাসির মাংস, পোলাওর চাল, আলু, দই, ঘি। প্রণালী: দই-মসলায় মাখানো কাঁচা মাংসের উপর চাল দিয়ে ঢেকে অল্প আঁচে দমে রান্না করুন।"));
    public static ArrayList<ListRecipeModel> item2Data = list(
            new ListRecipeModel("শিক কাবাব", "recipe/2_1.jpg", "উপকরণ: গরুর কিমা, পেঁয়াজ, আদা-রসুন, গরম মসলা। প্রণালী: কিমা মসলায় মেখে শিকে লাগিয়ে কয়লার আঁচে ঘুরিয়ে ঘুরিয়ে সেঁকে নিন।"),
            new ListRecipeModel("চিকেন টিক্কা", "recipe/2_2.jpg", "উপকরণ: হাড় ছাড়া মুরগি, টক দই, মরিচ গুঁড়া, লেবুর রস। প্রণালী: মুরগি দই-মসলায় দুই ঘণ্টা রেখে গরম ওভেনে ঝলসে নিন।"));
    /**
     * FavouriteTest opens grid position 2, row 0, and expects the first entry here, so the
     * favourite key it checks is recipe/3_1.jpg.
     */
    public static ArrayList<ListRecipeModel> item3Data = list(
            new ListRecipeModel("ভুনা খিচুড়ি", "recipe/3_1.jpg", "উপকরণ: পোলাওর চাল, মুগ ডাল, পেঁয়াজ, আদা, ঘি। প্রণালী: ডাল ভেজে চাল ও মসলা দিয়ে কষিয়ে পানি দিন, ঝরঝরে হলে নামান।"),
            new ListRecipeModel("সাদা পোলাও", "recipe/3_2.jpg", "উপকরণ: পোলাওর চাল, ঘি, এলাচ, দারুচিনি, তেজপাতা। প্রণালী: ঘিয়ে গরম মসলা ও চাল ভেজে গরম পানি দিয়ে ঢেকে রান্না করুন।"));
    public static ArrayList<ListRecipeModel> item4Data = list(
            new ListRecipeModel("মিক্সড সবজি", "recipe/4_1.jpg", "উপকরণ: গাজর, পেঁপে, বরবটি, আলু, কাঁচা মরিচ। প্রণালী: তেলে পাঁচফোড়ন দিয়ে সবজি দিন, লবণ-হলুদে ঢেকে সেদ্ধ করুন।"),
            new ListRecipeModel("আলু ফুলকপি ভাজি", "recipe/4_2.jpg", "উপকরণ: ফুলকপি, আলু, পেঁয়াজ, হলুদ, জিরা। প্রণালী: কুচানো আলু ও ফুলকপি মসলায় নেড়ে মৃদু আঁচে ভেজে নিন।"));
    /**
     * RecipeTest opens openRecipe(4, 1) and checks the title, text and image of the details screen
     * against the second entry here, recipe/5_2.jpg.
     */
    public static ArrayList<ListRecipeModel> item5Data = list(
            new ListRecipeModel("সরিষা ইলিশ", "recipe/5_1.jpg", "উপকরণ: ইলিশ মাছ, সরিষা বাটা, কাঁচা মরিচ, সরিষার তেল। প্রণালী: মাছে সরিষা বাটা মেখে সামান্য পানি দিয়ে ঢেকে দশ মিনিট রান্না করুন।"),
            new ListRecipeModel("রুই মাছের কালিয়া", "recipe/5_2.jpg", "উপকরণ: রুই মাছ, পেঁয়াজ বাটা, আদা, জিরা, টমেটো। প্রণালী: মাছ ভেজে তুলে মসলা কষিয়ে ঝোল করুন, তারপর মাছ দিয়ে ফুটিয়ে নিন।"));
    /**
     * FavouriteTest saves the second entry here (recipe/6_2.jpg) and then the first entry of
     * item9Data straight into the database, and expects the Favourites tab to list them in that
     * order.
     */
    public static ArrayList<ListRecipeModel> item6Data = list(
            new ListRecipeModel("আলু ভর্তা", "recipe/6_1.jpg", "উপকরণ: সেদ্ধ আলু, পেঁয়াজ কুচি, শুকনা মরিচ, সরিষার তেল। প্রণালী: মরিচ ভেজে আলুর সাথে পেঁয়াজ, লবণ ও তেল দিয়ে ভালো করে মাখুন।"),
            new ListRecipeModel("বেগুন ভর্তা", "recipe/6_2.jpg", "উপকরণ: বড় বেগুন, পেঁয়াজ, কাঁচা মরিচ, ধনেপাতা। প্রণালী: বেগুন আগুনে পুড়িয়ে খোসা ছাড়িয়ে বাকি উপকরণ দিয়ে মেখে নিন।"));
    public static ArrayList<ListRecipeModel> item7Data = list(
            new ListRecipeModel("শসার সালাদ", "recipe/7_1.jpg", "উপকরণ: শসা, টমেটো, পেঁয়াজ, লেবু, লবণ। প্রণালী: সব কুচি করে লেবুর রস ও লবণ দিয়ে মিশিয়ে পরিবেশন করুন।"),
            new ListRecipeModel("চিকেন সালাদ", "recipe/7_2.jpg", "উপকরণ: সেদ্ধ মুরগি, লেটুস, গাজর, মেয়োনিজ। প্রণালী: মুরগি ছিঁড়ে সবজি ও মেয়োনিজের সাথে মিশিয়ে ঠান্ডা করে খান।"));
    public static ArrayList<ListRecipeModel> item8Data = list(
            new ListRecipeModel("থাই স্যুপ", "recipe/8_1.jpg", "উপকরণ: মুরগির স্টক, চিংড়ি, মাশরুম, লেমন গ্রাস, কর্নফ্লাওয়ার। প্রণালী: স্টকে সব ফুটিয়ে কর্নফ্লাওয়ার দিয়ে ঘন করুন।"),
            new ListRecipeModel("চিকেন কর্ন স্যুপ", "recipe/8_2.jpg", "উপকরণ: মুরগির কুচি, ভুট্টা, ডিম, গোলমরিচ। প্রণালী: স্টকে মুরগি ও ভুট্টা ফুটিয়ে ফেটানো ডিম ধীরে ঢেলে নাড়ুন।"));
    /**
     * Its first entry is the second favourite in FavouriteTest and the row that test taps to reach
     * the details screen.
     */
    public static ArrayList<ListRecipeModel> item9Data = list(
            new ListRecipeModel("চিকেন ফ্রাই", "recipe/9_1.jpg", "উপকরণ: মুরগির রান, ময়দা, ডিম, বিস্কুটের গুঁড়া। প্রণালী: মসলা মাখানো মুরগি ডিম ও গুঁড়ায় গড়িয়ে ডুবো তেলে ভাজুন।"),
            new ListRecipeModel("বার্গার", "recipe/9_2.jpg", "উপকরণ: বন, গরুর কিমার প্যাটি, লেটুস, টমেটো, সস। প্রণালী: প্যাটি ভেজে বনের ভেতরে সবজি ও সস দিয়ে সাজিয়ে নিন।"));
    public static ArrayList<ListRecipeModel> item10Data = list(
            new ListRecipeModel("লেবুর শরবত", "recipe/10_1.jpg", "উপকরণ: লেবু, চিনি, পানি, বিট লবণ, বরফ। প্রণালী: ঠান্ডা পানিতে চিনি গলিয়ে লেবুর রস ও লবণ মিশিয়ে পরিবেশন করুন।"),
            new ListRecipeModel("আমের লাচ্ছি", "recipe/10_2.jpg", "উপকরণ: পাকা আম, টক দই, চিনি, বরফ। প্রণালী: সব একসাথে ব্লেন্ড করে ঠান্ডা অবস্থায় গ্লাসে ঢালুন।"));
    public static ArrayList<ListRecipeModel> item11Data = list(
            new ListRecipeModel("আমের আচার", "recipe/11_1.jpg", "উপকরণ: কাঁচা আম, সরিষার তেল, পাঁচফোড়ন, মরিচ গুঁড়া, চিনি। প্রণালী: আম রোদে শুকিয়ে মসলা ও তেলে জ্বাল দিয়ে বয়ামে রাখুন।"),
            new ListRecipeModel("জলপাইয়ের আচার", "recipe/11_2.jpg", "উপকরণ: জলপাই, গুড়, সরিষার তেল, শুকনা মরিচ। প্রণালী: সেদ্ধ জলপাই গুড় ও মসলায় ঘন করে জ্বাল দিন।"));
    public static ArrayList<ListRecipeModel> item12Data = list(
            new ListRecipeModel("স্পঞ্জ কেক", "recipe/12_1.jpg", "উপকরণ: ময়দা, ডিম, চিনি, বেকিং পাউডার, তেল। প্রণালী: ডিম-চিনি ফেটিয়ে ময়দা মিশিয়ে ওভেনে ত্রিশ মিনিট বেক করুন।"),
            new ListRecipeModel("চকলেট কেক", "recipe/12_2.jpg", "উপকরণ: ময়দা, কোকো পাউডার, ডিম, চিনি, মাখন। প্রণালী: সব মিশিয়ে ঘন ব্যাটার করে ১৮০ ডিগ্রিতে বেক করুন।"));
    public static ArrayList<ListRecipeModel> item13Data = list(
            new ListRecipeModel("ভাপা পিঠা", "recipe/13_1.jpg", "উপকরণ: চালের গুঁড়া, খেজুরের গুড়, নারকেল কোরা। প্রণালী: গুঁড়ার ভেতরে গুড় ও নারকেল দিয়ে কাপড়ে ঢেকে ভাপে সেদ্ধ করুন।"),
            new ListRecipeModel("পাটিসাপটা", "recipe/13_2.jpg", "উপকরণ: চালের গুঁড়া, ময়দা, দুধ, ক্ষীরের পুর। প্রণালী: পাতলা গোলা তাওয়ায় ছড়িয়ে পুর দিয়ে মুড়িয়ে নিন।"));
    public static ArrayList<ListRecipeModel> item14Data = list(
            new ListRecipeModel("পেঁয়াজু", "recipe/14_1.jpg", "উপকরণ: মসুর ডাল বাটা, পেঁয়াজ কুচি, কাঁচা মরিচ। প্রণালী: সব মিশিয়ে ছোট বড়া করে গরম তেলে মচমচে করে ভাজুন।"),
            new ListRecipeModel("ডিম পরোটা", "recipe/14_2.jpg", "উপকরণ: আটা, ডিম, পেঁয়াজ, কাঁচা মরিচ। প্রণালী: পরোটার ভেতরে ফেটানো ডিম ভরে তাওয়ায় দুই পিঠ ভেজে নিন।"));
    public static ArrayList<ListRecipeModel> item15Data = list(
            new ListRecipeModel("পায়েস", "recipe/15_1.jpg", "উপকরণ: দুধ, পোলাওর চাল, চিনি, এলাচ, কিশমিশ। প্রণালী: দুধ ঘন করে চাল দিয়ে সেদ্ধ হলে চিনি ও এলাচ মিশিয়ে নামান।"),
            new ListRecipeModel("ফিরনি", "recipe/15_2.jpg", "উপকরণ: দুধ, চালের গুঁড়া, চিনি, বাদাম। প্রণালী: দুধে চালের গুঁড়া মিশিয়ে নেড়ে নেড়ে ঘন করুন, ঠান্ডা করে খান।"));
    public static ArrayList<ListRecipeModel> item16Data = list(
            new ListRecipeModel("ডিম ভুনা", "recipe/16_1.jpg", "উপকরণ: সেদ্ধ ডিম, পেঁয়াজ, টমেটো, মরিচ গুঁড়া। প্রণালী: ডিম হালকা ভেজে কষানো মসলায় দিয়ে মাখা মাখা করে নামান।"),
            new ListRecipeModel("গরুর মাংস ভুনা", "recipe/16_2.jpg", "উপকরণ: গরুর মাংস, পেঁয়াজ, আদা-রসুন, গরম মসলা। প্রণালী: মাংস মসলায় মেখে অল্প আঁচে তেল ছাড়া পর্যন্ত কষান।"));
    /**
     * Arrays.asList gives a fixed-size list backed by the array: set works, but add or remove
     * throws UnsupportedOperationException. TipsTest expects exactly three rows, one per entry, in
     * this order.
     */
    public static List<ListTipsModel> tipsData = Arrays.asList(
            new ListTipsModel("ভাত ঝরঝরে রাখতে রান্নার সময় কয়েক ফোঁটা লেবুর রস দিন।"),
            new ListTipsModel("মাছ ভাজার আগে লবণ-হলুদ মেখে রাখলে তেলের ছিটা কম হয়।"),
            new ListTipsModel("ডাল তাড়াতাড়ি সেদ্ধ করতে আগে আধা ঘণ্টা ভিজিয়ে রাখুন।"));

    /**
     * Copies into a new ArrayList because Arrays.asList alone is fixed-size and is not an
     * ArrayList, which CategoryModel's constructor and getter require. The copy can grow or shrink
     * and is Serializable. With no arguments it returns an empty list.
     */
    private static ArrayList<ListRecipeModel> list(ListRecipeModel... recipes) {
        return new ArrayList<>(Arrays.asList(recipes));
    }
}
