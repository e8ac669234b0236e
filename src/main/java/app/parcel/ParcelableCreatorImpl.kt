/*
 * Rebuilds many unrelated Parcelable types from a Parcel, picking the type by the kind given at
 * construction: 29 numbered kinds plus a fallback. Most kinds hand the Parcel to a constructor
 * that reads it. The others read fields in a fixed order that must match how the object was
 * written. newArray repeats the same kind-to-type mapping, so a change to one when must be
 * mirrored in the other.
 */
package app.parcel

import Y7.Y_2
import Z2.n_2
import Z2.o_2
import Z2.p_2
import android.media.MediaDescription
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.RatingCompat
import androidx.fragment.app.X_2
import androidx.fragment.app.c0_2
import androidx.fragment.app.g0_2
import androidx.recyclerview.widget.E0_2
import androidx.recyclerview.widget.I_2

class ParcelableCreatorImpl(val kind: Int) : Parcelable.Creator<Any> {

	override fun createFromParcel(source: Parcel): Any? {
		return when (kind) {
			0 -> n_2(source)
			1 -> {
				// The first string and the string array are required, and a null read throws
				// NullPointerException through !!; the second string may be null.
				val first = source.readString()!!
				val second = source.readString()
				val array = source.createStringArray()!!
				val list = Y_2.M(array)
				o_2(first, second, list)
			}

			2 -> p_2(source)
			3 -> a3.a_2(source)
			4 -> {
				val list = ArrayList<Any?>()
				source.readList(list, a3.b_2::class.java.classLoader)
				a3.c_2(list)
			}

			5 -> {
				// Reads two longs and then an int, but passes the int to b_2 first; the read order
				// has to follow the writer, not the constructor.
				val firstLong = source.readLong()
				val secondLong = source.readLong()
				val intValue = source.readInt()
				a3.b_2(intValue, firstLong, secondLong)
			}

			6 -> a3.d_2(source)
			7 -> MediaBrowserCompat.MediaItem(source)
			// If the platform CREATOR returns null, this kind yields null.
			8 -> MediaDescription.CREATOR.createFromParcel(source)?.let { description ->
				val mediaId = android.support.v4.media.a_2.g(description)
				val title = android.support.v4.media.a_2.i(description)
				val subtitle = android.support.v4.media.a_2.h(description)
				val descriptionText = android.support.v4.media.a_2.c(description)
				val iconBitmap = android.support.v4.media.a_2.e(description)
				val iconUri = android.support.v4.media.a_2.f(description)
				var extras = android.support.v4.media.a_2.d(description)
				if (extras != null) {
					extras = android.support.v4.media.session.b_2.W(extras)
				}
				val mediaUri = extras?.getParcelable<Uri>("android.support.v4.media.description.MEDIA_URI")
				// When extras holds MEDIA_URI, that entry is taken out. If NULL_BUNDLE_FLAG is
				// also present and these are the only two keys, extras becomes null; otherwise
				// both keys are removed. For example, {MEDIA_URI, NULL_BUNDLE_FLAG} becomes null,
				// while {MEDIA_URI, k} becomes {k}.
				if (mediaUri != null) {
					if (extras!!.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG")
						&& extras.size() == 2
					) {
						extras = null
					} else {
						extras.remove("android.support.v4.media.description.MEDIA_URI")
						extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG")
					}
				}
				// Without a MEDIA_URI in extras, the URI comes from b_2.a applied to the
				// description.
				val resolvedMediaUri = mediaUri ?: android.support.v4.media.b_2.a(description)
				MediaDescriptionCompat(
					mediaId, title, subtitle, descriptionText,
					iconBitmap, iconUri, extras, resolvedMediaUri
				).also {
					it.z = description
				}
			}

			9 -> MediaMetadataCompat(source)
			10 -> RatingCompat(source.readInt(), source.readFloat())
			11 -> androidx.fragment.app.b_2(source)
			12 -> androidx.fragment.app.c_2(source)
			13 -> X_2().apply {
				r = source.readString()
				s = source.readInt()
			}

			14 -> c0_2().apply {
				v = null
				w = ArrayList()
				x = ArrayList()
				r = source.createStringArrayList()
				s = source.createStringArrayList()
				t = source.createTypedArray(androidx.fragment.app.b_2.CREATOR)
				u = source.readInt()
				v = source.readString()
				w = source.createStringArrayList()
				x = source.createTypedArrayList(androidx.fragment.app.c_2.CREATOR)
				y = source.createTypedArrayList(X_2.CREATOR)
			}

			15 -> g0_2(source)
			16 -> I_2().apply {
				r = source.readInt()
				s = source.readInt()
				// Booleans are stored as ints: only 1 reads as true.
				t = source.readInt() == 1
			}

			17 -> androidx.recyclerview.widget.D0_2().apply {
				r = source.readInt()
				s = source.readInt()
				u = source.readInt() == 1
				val count = source.readInt()
				// The array is allocated and read only for a positive count; for 0 or a negative
				// count, t keeps its prior value and no ints are read.
				if (count > 0) {
					t = IntArray(count)
					source.readIntArray(t)
				}
			}

			18 -> E0_2().apply {
				r = source.readInt()
				s = source.readInt()
				t = source.readInt()
				if (t > 0) source.readIntArray(IntArray(t).apply { u = this })
				v = source.readInt()
				if (v > 0) source.readIntArray(IntArray(v).apply { w = this })
				y = source.readInt() == 1
				z = source.readInt() == 1
				A = source.readInt() == 1
				x = source.readArrayList(androidx.recyclerview.widget.D0_2::class.java.classLoader)
			}

			19 -> b3.a_2(source)
			20 -> b3.e_2(source)
			21 -> b3.f_2()
			22 -> b3.i_2(source)
			23 -> b3.j_2(source.readLong(), source.readLong())
			24 -> {
				val resultReceiver = c.d_2()
				val binder = source.readStrongBinder()
				c.c_2.c_3
				var receiver: c.b_2? = null
				// A null binder leaves the receiver null. A binder whose local interface is a
				// c.b_2 is used directly, and any other binder is wrapped in a new c.a_2 through
				// its b field.
				if (binder != null) {
					val localInterface = binder.queryLocalInterface(c.b_2.a)
					if (localInterface != null && localInterface is c.b_2) {
						receiver = localInterface
					} else {
						val proxy = c.a_2()
						receiver = proxy
						proxy.b = binder
					}
				}
				resultReceiver.r = receiver
				resultReceiver
			}

			25 -> c3.a_2(source)
			26 -> c4.a_2(source)
			27 -> c4.h_2(source)
			28 -> c4.i_2(source)
			else -> c4.j_2(source)
		}
	}

	/**
	 * Returns size nulls typed to match the createFromParcel branch for the same kind, with kinds
	 * above 28 or below 0 going to c4.j_2 in both methods.
	 */
	override fun newArray(size: Int): Array<out Any?> {
		return when (kind) {
			0 -> arrayOfNulls<n_2>(size)
			1 -> arrayOfNulls<o_2>(size)
			2 -> arrayOfNulls<p_2>(size)
			3 -> arrayOfNulls<a3.a_2>(size)
			4 -> arrayOfNulls<a3.c_2?>(size)
			5 -> arrayOfNulls<a3.b_2?>(size)
			6 -> arrayOfNulls<a3.d_2?>(size)
			7 -> arrayOfNulls<MediaBrowserCompat.MediaItem?>(size)
			8 -> arrayOfNulls<MediaDescriptionCompat?>(size)
			9 -> arrayOfNulls<MediaMetadataCompat?>(size)
			10 -> arrayOfNulls<RatingCompat?>(size)
			11 -> arrayOfNulls<androidx.fragment.app.b_2?>(size)
			12 -> arrayOfNulls<androidx.fragment.app.c_2?>(size)
			13 -> arrayOfNulls<X_2?>(size)
			14 -> arrayOfNulls<c0_2?>(size)
			15 -> arrayOfNulls<g0_2?>(size)
			16 -> arrayOfNulls<I_2?>(size)
			17 -> arrayOfNulls<androidx.recyclerview.widget.D0_2?>(size)
			18 -> arrayOfNulls<E0_2?>(size)
			19 -> arrayOfNulls<b3.a_2?>(size)
			20 -> arrayOfNulls<b3.e_2?>(size)
			21 -> arrayOfNulls<b3.f_2?>(size)
			22 -> arrayOfNulls<b3.i_2?>(size)
			23 -> arrayOfNulls<b3.j_2?>(size)
			24 -> arrayOfNulls<c.d_2?>(size)
			25 -> arrayOfNulls<c3.a_2?>(size)
			26 -> arrayOfNulls<c4.a_2?>(size)
			27 -> arrayOfNulls<c4.h_2?>(size)
			28 -> arrayOfNulls<c4.i_2?>(size)
			else -> arrayOfNulls<c4.j_2?>(size)
		}
	}
}
