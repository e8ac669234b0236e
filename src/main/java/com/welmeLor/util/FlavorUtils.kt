/*
 * Build-time feature switches: each flavor flag compares a fixed literal against one supported
 * value, and getters combine those flags into per-brand answers such as social logins, default
 * language and map provider. The derived values are getters, so they are recomputed on every read.
 * Since usesGoogle, usesYandex, usesHuawei, isTestServer and isProdServer are var, changing them
 * at run time changes what showGoogle, hasGoogleReview and hasSocials return.
 */
package com.welmeLor.util

object FlavorUtils {
    // Map service flavor of this build compared against each supported service
    var usesGoogle: Boolean = "google" == "google"
    /**
     * With the map literal "google", only usesGoogle starts true.
     */
    var usesYandex: Boolean = "google" == "yandex"
    var usesHuawei: Boolean = "google" == "huawei"

    val showGoogle: Boolean
        get() = when {
            isDemoGeneric -> usesGoogle
            isKfcArmenia -> usesGoogle
            isKfcGeorgia -> usesGoogle
            isKfcUzbekistan -> usesYandex || usesGoogle
            isKfcBulgaria -> usesGoogle
            isBarBar -> usesGoogle
            isMiamiBestPizza -> usesGoogle
            isLartigiano -> usesGoogle
            isPizzaHutGreece -> usesGoogle

            else -> false
        }
    val showFacebook: Boolean
        get() = when {
            isDemoGeneric -> true
            isLartigiano -> true
            isKfcArmenia -> true
            isKfcGeorgia -> true
            isKfcBulgaria -> true
            isBarBar -> true
            isMiamiBestPizza -> true
            isPizzaHutGreece -> true
            else -> false
        }

    /**
     * Only the plain demo flavor counts here, not the EU or US demo.
     */
    val hasMultiplyPayments: Boolean
        get() = isDemo

    val hasFacebookSdk: Boolean
        get() = when {
            isDemoGeneric -> true
            isLartigiano -> true
            isPizzaHutGreece -> true
            isKfcArmenia -> true
            isKfcGeorgia -> true
            isKfcBulgaria -> true
            isMiamiBestPizza -> true
            else -> false
        }

    val hasGoogleReview: Boolean
        get() = when {
            // Demo flavors only, and only while usesGoogle is true.
            isDemoGeneric -> usesGoogle
            else -> false
        }

    val hasSSLPinning: Boolean
        get() = false

    /**
     * With "brandalpha", both showFacebook and showGoogle are true, so this is true.
     */
    val hasSocials: Boolean
        get() = showFacebook || showGoogle


    val defaultLang: String
        get() = when {
            isKfcGeorgia -> "ka"
            isKfcArmenia -> "hy"
            isKfcBulgaria -> "bg"
            isLartigiano -> "el"
            isA100 -> "pt"
            isKfcUzbekistan -> "uz"
            isKfcKyrgyzstan -> "ru"
            isBarBar -> "fi"
            isPizzaHutGreece -> "gr"
            else -> "en"

        }

    // Build flavor of this build compared against each supported flavor
    val isDemo: Boolean = "brandalpha" == "demo"
    val isDemoEU: Boolean = "brandalpha" == "demoeu"
    val isDemoUS: Boolean = "brandalpha" == "demous"
    /**
     * All three demo literals differ from "brandalpha", so this is false in this build.
     */
    val isDemoGeneric: Boolean
        get() = isDemo || isDemoEU || isDemoUS

    /**
     * This is the only brand flag whose literal equals "brandalpha", so it is the one true brand
     * flag and drives every brand-based getter.
     */
    val isKfcArmenia: Boolean = "brandalpha" == "brandalpha"
    val isKfcGeorgia: Boolean = "brandalpha" == "brandbeta"
    val isKfcBulgaria: Boolean = "brandalpha" == "brandgamma"
    val isLartigiano: Boolean = "brandalpha" == "brandzeta"
    val isPizzaHutGreece: Boolean = "brandalpha" == "brandeta"
    val isKfcUzbekistan: Boolean = "brandalpha" == "brandepsilon"
    val isKfcKyrgyzstan: Boolean = "brandalpha" == "branddelta"
    val isBarBar: Boolean = "brandalpha" == "brandtheta"
    val isA100: Boolean = "brandalpha" == "brandiota"
    val isMiamiBestPizza: Boolean = "brandalpha" == "brandkappa"

    val isKfc: Boolean
        get() = isKfcArmenia || isKfcGeorgia || isKfcUzbekistan || isKfcBulgaria || isKfcKyrgyzstan


    /**
     * These two flags are set separately, and nothing keeps them opposite once either is
     * reassigned.
     */
    var isTestServer: Boolean = "prod" == "dev"
    var isProdServer: Boolean = "prod" == "prod"
    /**
     * A when with only an else branch just returns its expression, so this follows isBarBar and is
     * false here.
     */
    val isWhiteLabel: Boolean
        get() = when {
            else -> isBarBar
        }


    val hasExtraAddressFieldsOnInvoice: Boolean
        get() = when {
            else -> false
        }

    val hasPushNotifications: Boolean
        get() = when {
            else -> false
        }


    /**
     * Unlike showGoogle, this reads only the brand flag and ignores the map literal flags.
     */
    val usesYandexMaps: Boolean
        get() = when {
            else -> isKfcUzbekistan
        }

    val colorWhiteDueToDarkThemeApp: Boolean
        get() = when {
            else -> false
        }

    val hasLockedAllAddressFields: Boolean
        get() = when {
            else -> false
        }

    /**
     * True in this build, through the flag set on the "brandalpha" comparison.
     */
    val enableEcommerceFireBaseAnalytics: Boolean
        get() = when {
            else -> isDemoGeneric || isKfcArmenia || isKfcGeorgia || isKfcUzbekistan
        }

    val hasMyPosWithSeparateStores: Boolean
        get() = false

    val hideSubmitManually: Boolean
        get() = false

    val hasDecimalOnPrice: Boolean
        get() = true

    val spaceOnPriceThousands: Boolean
        get() = false

    val modifyAddressForKZ: Boolean
        get() = false

    val hasDriveThrough: Boolean
        get() = false


    /**
     * Every flavor gets the same card service string.
     */
    fun getCardService() =
        when {
            else -> "inecobank"
        }
}
