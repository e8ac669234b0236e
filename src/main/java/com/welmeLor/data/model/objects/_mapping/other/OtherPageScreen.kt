package com.welmeLor.data.model.objects._mapping.other

/** Screens of the "Other" page, each identified by its page number. */
enum class OtherPageScreen(val page: Int) {

    /**
     * Page numbers run from 1 to 8, one above each ordinal.
     */
    STORES(1),
    TRACKER(2),
    CALL_US(3),
    LOYALTY(4),
    CONTEST(5),
    NAV_MENU(6),
    LANGUAGE(7),
    APPEARANCE(8)
}
