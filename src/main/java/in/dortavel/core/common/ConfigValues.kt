/*
 * Holds the app's built-in configuration as compile-time constants: JSON strings with titles, keys
 * and actions, plus endpoint paths and a URL format. Several JSON strings refer to each other by
 * key, so editing one may need a matching edit in another.
 */
package `in`.dortavel.core.common

/**
 * Every value is a const in the companion object, so Kotlin inlines it into each caller at compile
 * time, and other modules see a change only after they are recompiled.
 */
class ConfigValues {
    companion object {
        /**
         * Top-level entries whose "_a" is null (cf_ma, cf_se, cf_abt_lg) hold children under "dt",
         * and the rest carry their own "_a". Top-level titles use "t", child titles "_t". The
         * top-level "_p" values repeat (4 for cf_ct and cf_su, 5 for cf_abt_lg and cf_so). Child
         * "key" values under cf_se match "_k" values in VALUE_APP_SERVICES_MASTER.
         */
        const val VALUE_APP_CONFIG_MASTER = """{"cf_ma":{"t":"My Account","tv":0,"_p":1,"_a":null,"_m":2,"dt":{"cf_pd":{"_t":"Personal Detail","_p":1,"_a":{"at":"edit_profile"},"_m":2},"cf_sp":{"_t":"Saved Payment Options","_p":2,"_a":{"at":"saved_payment"},"_m":2},"cf_sa":{"_t":"Saved Address","_p":3,"_a":{"at":"saved_address"},"_m":2},"cf_or":{"_t":"My Orders","_p":4,"_a":{"at":"order_history"},"_m":2},"cf_me":{"_t":"My Earning","_p":5,"_a":{"at":"my_earnings"},"_m":2}}},"cf_se":{"_a":null,"t":"Services","tv":0,"_p":2,"_m":1,"dt":{"cf_sop":{"_t":"Sell Phone","_p":1,"_a":{"at":"product_line","ad":{"plid":20}},"_m":1},"cf_rp":{"_t":"Repair Phone","_p":2,"_a":{"at":"product_line","ad":{"plid":20,"srt":1}},"_m":1},"cf_ba":{"_t":"Buy accessories","_p":3,"_a":{"at":"ilink","ad":{"url":"https://store.shop.example"}},"_m":1},"cf_fnp":{"_t":"Find New Phone","key":"serid_4","_p":4,"_a":{"at":"ilink","ad":{"url":"https://app.shop.example/find-new-phone"}},"_m":1},"cf_stb":{"_t":"Sell Tablet","key":"plid_31_serid_2","_p":5,"_a":{"at":"product_line","ad":{"serid":2,"plid":31}},"_m":1},"cf_slp":{"_t":"Sell Laptop","key":"plid_19_serid_2","_p":6,"_a":{"at":"product_line","ad":{"serid":2,"plid":19}},"_m":1},"cf_sgc":{"_t":"Sell Gaming Consoles","key":"plid_25_serid_2","_p":7,"_a":{"at":"product_line","ad":{"serid":2,"plid":25}},"_m":1},"cf_sim":{"_t":"Sell Desktop","key":"plid_21_serid_2","_p":8,"_a":{"at":"product_line","ad":{"serid":2,"plid":21}},"_m":1},"cf_ks":{"_t":"Our Stores","key":"serid_5","_p":9,"_a":{"at":"ilink","ad":{"url":"https://app.shop.example/offline-stores"}},"_m":1}}},"cf_re":{"t":"Refer and Earn","tv":0,"_m":1,"_a":{"at":"refer_earn"},"_p":3},"cf_ct":{"t":"Contact Us","tv":0,"_m":1,"_a":{"at":"ilink","ad":{"url":"https://app.shop.example/contact"}},"_p":4},"cf_abt_lg":{"t":"About & Legal","tv":0,"_p":5,"_a":null,"_m":1,"dt":{"cf_ab":{"_t":"About Us","_p":1,"_a":{"at":"tlink","ad":{"t":"about_us_msite"}},"_m":1},"cf_trms":{"_t":"Terms & Conditions","_p":2,"_a":{"at":"ilink","ad":{"url":"https://app.shop.example/terms-conditions"}},"_m":1},"cf_tuse":{"_t":"Terms of use","_p":3,"_a":{"at":"ilink","ad":{"url":"https://app.shop.example/terms-of-use"}},"_m":1},"cf_prv":{"_t":"Privacy Policy","_p":4,"_a":{"at":"ilink","ad":{"url":"https://app.shop.example/privacy-policy"}},"_m":1},"cf_ew":{"_t":"E-Waste Policy","_p":5,"_a":{"at":"ilink","ad":{"url":"https://app.shop.example/e-waste-policy"}},"_m":1}}},"cf_su":{"t":"Support","tv":0,"_m":1,"_a":{"at":"support"},"_p":4},"cf_sf":{"t":"Send Feedback","tv":0,"_m":1,"_a":{"at":"send_feedback"},"_p":7},"cf_so":{"t":"Sign Out","tv":0,"_m":2,"_a":{"at":"log_out"},"_p":5}}"""
        /**
         * Entries with serid 2 use the "_k" form plid_<plid>_serid_2, and that plid equals
         * "ad.plid" (plid_19_serid_2 has plid 19). The other entries use serid_<serid>. Array
         * order does not follow "_p" (100, 80, 50, 40, 20, 90, 70, 60, 20).
         */
        const val VALUE_APP_SERVICES_MASTER = """{"sl":[{"_k":"plid_20_serid_2","serid":2,"_p":100,"img_n":"android.resource://com.example.app/drawable/csh_icon_sell_phone","_l":"Sell Phone","_a":{"at":"product_line","ad":{"plid":20}}},{"_k":"plid_19_serid_2","serid":2,"_p":80,"img_n":"android.resource://com.example.app/drawable/csh_icon_sell_laptop","_l":"Sell Laptop","_a":{"at":"product_line","ad":{"plid":19}}},{"_k":"plid_31_serid_2","serid":2,"_p":50,"_l":"Sell Tablet","img_n":"android.resource://com.example.app/drawable/csh_icon_sell_tablet","_a":{"at":"product_line","ad":{"plid":31}}},{"_k":"plid_21_serid_2","serid":2,"_p":40,"_l":"Sell Desktop","img_n":"android.resource://com.example.app/drawable/csh_icon_sell_mac","_a":{"at":"product_line","ad":{"plid":21}}},{"_k":"plid_25_serid_2","serid":2,"_p":20,"_l":"Sell Gaming Console","img_n":"android.resource://com.example.app/drawable/csh_icon_sell_console","_a":{"at":"product_line","ad":{"plid":25}}},{"_k":"serid_1","serid":1,"_p":90,"img_n":"android.resource://com.example.app/drawable/csh_icon_repair_phone","_l":"Repair Phone","_a":{"at":"product_line","ad":{"plid":20,"srt":1}}},{"_k":"serid_3","serid":3,"_p":70,"img_n":"android.resource://com.example.app/drawable/csh_icon_accessoires","_l":"Accessories","_a":{"at":"ilink","ad":{"url":"https://store.shop.example"}}},{"_k":"serid_4","_p":60,"serid":4,"_l":"New Phone","img_n":"android.resource://com.example.app/drawable/csh_icon_new_product","_a":{"at":"ilink","ad":{"url":"https://app.beta.shop.example/find-new-phone"}}},{"_k":"serid_5","serid":5,"_p":20,"img_n":"android.resource://com.example.app/drawable/csh_icon_visit_stores","_l":"Visit Store","_a":{"at":"ilink","ad":{"url":"https://app.beta.shop.example/offline-stores"}}}]}"""
        /**
         * The single card's "key" plid_20_serid_2 matches the Sell Phone "_k" in
         * VALUE_APP_SERVICES_MASTER.
         */
        const val VALUE_HPME_CARD_MASTER_SERVICES = """[{"key":"plid_20_serid_2","id":2,"so":1,"color":"#ffffff","imgn":"DefaultPhone","title":"Sell This Device","serviceTxt":"Sell your old phone for instant cash","desc":"Get the best resale value for your device","priceDesc":"Get upto","_a":{"at":"product","ad":{"icd":1}}}]"""
        /**
         * The array lists Repair first, but its "so" is 2, so "so" and array position disagree.
         */
        const val VALUE_ORDER_TABS = """{"tabs":[{"t":"Repair","sg":"screenpro-api","eu":"/v3/order/list","so":2,"st":1,"ap":0},{"t":"Sell","sg":"customer","eu":"/v1/order/history","so":1,"st":2,"ap":1}]}"""
        /**
         * This and the other END_URL constants are bare paths starting with a slash, with no host.
         */
        const val VALUE_PAYMENT_END_URL = "/user/payment/add"
        /**
         * The b1 entry is 600 by 200, a 3:1 ratio, and b2 is 600 by 300, a 2:1 ratio.
         */
        const val VALUE_NEWS_CARDS_ASPECT_RATIOS =
            """[{"lk":"b1","w":600,"h":200},{"lk":"b2","w":600,"h":300}]"""
        /**
         * This matches the first "lk", so a lookup with it yields 600 by 200.
         */
        const val VALUE_NEWS_BANNER_LOCATION = "b1"
        /**
         * This is a String.format pattern with two %s slots filled in order. Fewer than two
         * arguments throws MissingFormatArgumentException, and extra arguments are ignored.
         */
        const val VALUE_PRODUCT_PAGE_URL_REGEX = "https://www.shop.example/sell-old-%s/used-%s"
        const val VALUE_MY_EARNINGS_END_URL = "/refer-earn/earnings"
        const val VALUE_REFER_EARN_END_URL = "/refer-earn"
        const val VALUE_REPAIR_ORDER_DETAIL_END_URL = "/repair/user/order/detail"
        const val VALUE_REPAIR_QUOTE_END_URL = "/repair/user/order/quote"
        /**
         * Each entry pairs a name in its own script with a two-letter "co" code.
         */
        const val VALUE_SUPPORTED_LANGUAGE =
            """[{"name":"English","co":"en"},{"name":"తెలుగు","co":"te"},{"name":"বাঙালি","co":"bn"},{"name":"हिंदी","co":"hi"}]"""
    }
}
