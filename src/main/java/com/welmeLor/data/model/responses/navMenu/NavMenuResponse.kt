/*
 * Parcelable top-level navigation menu with an id, a title, an identifier, child nodes, files and
 * an optional page, parsed by Gson and carried in a Parcel. The parcel layout mixes plain strings
 * with flagged sections in this order: children, then identifier, then files, then page.
 * createFromParcel reads them back in exactly that sequence. Nested NavChildren and NavFile
 * records are written through their own writeToParcel and read through their CREATORs, so changing
 * any of these classes' layouts shifts every later read.
 */
package com.welmeLor.data.model.responses.navMenu

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import com.welmeLor.data.model.responses._base.BaseResponse

data class NavMenuResponse(
    @Expose @SerializedName("id") var id : String?,
    @Expose @SerializedName("title") var title : String?,
    @Expose @SerializedName("_children") var children : List<NavChildren>?,
    @Expose @SerializedName("identifier") var identifier : String?,
    @SerializedName("_files") val file : List<NavFile>?,
    @SerializedName("_page") val page : NavPage?,
) : BaseResponse(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        if(children == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(children!!.size)
            children!!.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        // The identifier sits between the children and files sections, so the reader must take it
        // right after the last child.
        dest.writeString(identifier)
        if(file == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(file.size)
            file.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        if(page == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            page.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<NavMenuResponse> = object : Parcelable.Creator<NavMenuResponse> {
            override fun createFromParcel(parcel: Parcel): NavMenuResponse {
                // A wrong flag or count in any section throws off every value read after it.
                return NavMenuResponse(
                    parcel.readString(),
                    parcel.readString(),
                    if(parcel.readInt() == 0) null else MutableList(parcel.readInt()) { NavChildren.CREATOR.createFromParcel(parcel) },
                    parcel.readString(),
                    if(parcel.readInt() == 0) null else MutableList(parcel.readInt()) { NavFile.CREATOR.createFromParcel(parcel) },
                    if(parcel.readInt() == 0) null else NavPage.CREATOR.createFromParcel(parcel),
                )
            }

            override fun newArray(size: Int): Array<NavMenuResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
