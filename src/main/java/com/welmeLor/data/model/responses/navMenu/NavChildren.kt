/*
 * Parcelable navigation child node with an id, a title, an optional page, files and posts, mapped
 * from JSON by Gson. writeToParcel and CREATOR must mirror each other exactly. Each nullable part
 * is preceded by a 1/0 presence flag, and each list also by its size, so reading consumes values
 * in the same order they were written.
 */
package com.welmeLor.data.model.responses.navMenu

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class NavChildren(
    @SerializedName("id") var id: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("_page") var page: NavPage?,
    @SerializedName("_files") val file: List<NavFile>?,
    @SerializedName("_posts") val posts: List<NavPost>?
): Parcelable {
    constructor(): this(null, null, null, null,null)

    /**
     * Builds a node with only the id and page set; the title, files and posts stay null.
     */
    constructor(id : String, page : NavPage?) : this() {
        this.id = id
        this.page = page
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        if(page == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            page!!.writeToParcel(dest, flags)
        }
        // Each list is written as a flag, then a count, then each item; for example, two files
        // give 1, 2, file, file.
        if(file == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(file.size)
            file.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        if(posts == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(posts.size)
            posts.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<NavChildren> = object : Parcelable.Creator<NavChildren> {
            override fun createFromParcel(parcel: Parcel): NavChildren {
                // MutableList(n) runs its initializer n times in order, so the items are read one
                // after another following the count. A 0 flag skips the count entirely.
                return NavChildren(
                    parcel.readString(),
                    parcel.readString(),
                    if(parcel.readInt() == 0) null else NavPage.CREATOR.createFromParcel(parcel),
                    if(parcel.readInt() == 0) null else MutableList(parcel.readInt()) { NavFile.CREATOR.createFromParcel(parcel) },
                    if(parcel.readInt() == 0) null else MutableList(parcel.readInt()) { NavPost.CREATOR.createFromParcel(parcel) },
                )
            }

            override fun newArray(size: Int): Array<NavChildren?> {
                return arrayOfNulls(size)
            }
        }
    }
}
