/*
 * Holds a navigation page mapped by Gson from JSON and passes it between Android components as a
 * Parcelable. writeToParcel and createFromParcel must handle the seven fields in the same order,
 * because a parcel is read back in sequence. The getters turn the integer browser and webview
 * values into booleans.
 */
package com.welmeLor.data.model.responses.navMenu

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class NavPage(
    @SerializedName("id") var id: String?,
    @SerializedName("title") var title: String?,
    @SerializedName("content") var content: String?,
    @SerializedName("identifier") var identifier: String?,
    @SerializedName("link") var link: String?,
    @SerializedName("browser") var browser: Int?,
    @SerializedName("webview") var webview: Int?
) : Parcelable {
    /**
     * Builds a text-only page, so browser, webview and link are null and all four getters return
     * false.
     */
    constructor(title: String, content: String) : this(
        null, title, content, null, null, null, null
    )

    constructor() : this(null, null, null, null, null, null, null)

    fun getOpenExternal(): Boolean = (browser == 1)

    fun getOpenInApp(): Boolean = (webview == 1)

    /**
     * True only when browser is exactly 1 and link is non-null; browser 2 or a null link gives
     * false.
     */
    fun getOpenLinkExternal(): Boolean = getOpenExternal() && link != null

    fun getOpenLinkWebView(): Boolean = getOpenInApp() && link != null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(identifier)
        parcel.writeString(link)
        // Nullable ints are written as a presence flag followed by the value
        if (browser == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(browser!!)
        }
        if (webview == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(webview!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NavPage> {
        override fun createFromParcel(parcel: Parcel): NavPage {
            return NavPage(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<NavPage?> {
            return arrayOfNulls(size)
        }
    }
}
