package common

import android.graphics.Bitmap
import android.graphics.Color
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.google.zxing.oned.Code128Writer

/**
 * A CODE_128 barcode of [code] (a coupon code, a membership number) as a black-on-transparent
 * bitmap, remembered per code; null for a missing or blank code or one the format can't encode.
 */
@Composable
fun rememberBarcodeBitmap(code: String?): Bitmap? = remember(code) { barcodeBitmap(code) }

/** The barcode of [code], [width] x [height] pixels, or null when there is none to draw. */
fun barcodeBitmap(code: String?, width: Int = 600, height: Int = 150): Bitmap? {
    if (code.isNullOrBlank()) return null
    val matrix = try {
        Code128Writer().encode(code, BarcodeFormat.CODE_128, width, height)
    } catch (e: IllegalArgumentException) {
        return null
    } catch (e: WriterException) {
        return null
    }
    val pixels = IntArray(matrix.width * matrix.height) { i ->
        if (matrix.get(i % matrix.width, i / matrix.width)) Color.BLACK else Color.TRANSPARENT
    }
    return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
}
