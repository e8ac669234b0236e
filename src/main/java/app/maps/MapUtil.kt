package app.maps

/** Base type of the app's map controllers (app.checkout.ui.AddressMapViewModel). */
interface MapUtil
