/*
 * Holds shared constants: string keys for stored settings, tokens, push data and passed extras,
 * content description values for edit fields, Int delivery method codes and two Long delays.
 */
package com.welmeLor.util.extras

class ExtraKey {
    companion object {
        const val KEY_IS_LOGGIN = "key_is_loggin"
        const val KEY_IS_SEND_REQUEST_REFRESH_TOKEN = "key_is_send_request_refresh_token"
        const val KEY_LANGUAGE = "key_language"
        const val APP_THEME = "app_theme"
        const val KEY_HAS_CHANGED_LANGUAGE = "key_has_changed_language"

        const val KEY_USERNAME = "username"
        const val KEY_PASSWORD = "password"

        const val KEY_PUSH_ID = "push_id"
        const val KEY_PUSH_VIEW = "view"
        const val DELIVERY_METHOD = "delivery_method"
        const val KEY_PRODUCT_ID = "product_id"

        const val KEY_CONFIG = "config"
        const val CONNECTIVITY_HANDLER_DELAY = 5000L

        const val KEY_TOKEN = "token"
        const val KEY_REFRESH_TOKEN = "refresh_token"
        const val KEY_EXPIRE_TIME = "expire_time"
        const val KEY_GOOGLE_EVENT = "key_google_event"
        const val KEY_FACEBOOK_EVENT = "key_facebook_event"
        const val FORCE_CLEAR = "force_clear"
        const val FORCE_UPDATE_VERSION = "force_update_version"
        const val FORCE_CLEAR_VERSION = "force_clear_version"
        const val LAST_GUEST_CONTACT_ID = "last_guest_contact_id"
        const val LAST_GUEST_ORDER_ID = "last_guest_order_id"
        const val LAST_RESERVATION_STORE = "last_reservation_store"
        /**
         * These three are content description values rather than storage keys.
         */
        const val CONTENT_DESCR_EDIT_FIELDS_ERROR = "error"
        const val CONTENT_DESCR_EDIT_FIELDS_VISIBILITY = "visible"
        const val CONTENT_DESCR_EDIT_FIELDS_CLEAR = "clear"

        //Delivery method values

        const val DELIVERY = 1
        /**
         * DELIVERY, PICK_UP and RESERVATION are the distinct Ints 1, 2 and 3, so each code matches
         * exactly one delivery method.
         */
        const val PICK_UP = 2
        const val RESERVATION = 3

        /**
         * HANDLER_DELAY (3000) is shorter than CONNECTIVITY_HANDLER_DELAY (5000), and both are
         * Long, unlike the string keys.
         */
        const val HANDLER_DELAY = 3000L
        const val KEY_OFFER_ID = "offer_id"
    }
}
