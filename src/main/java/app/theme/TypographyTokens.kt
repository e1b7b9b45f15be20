package app.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.elvemex.halal.mobile.R

abstract class TypographyTokens {
    companion object {
        /**
         * Each family wraps a single font resource. The bold family passes no weight where the
         * others pass FontWeight.Normal.
         */
        @JvmField val headlineFontFamily = FontFamily(Font(R.font.co_headline_corp, FontWeight.Normal))
        @JvmField val bodyFontFamily = FontFamily(Font(R.font.montserrat_regular, FontWeight.Normal))
        @JvmField val boldFontFamily = FontFamily(Font(R.font.bold_montserrat))
        /**
         * Arguments are named by slot, so each row goes to the style it names. This field must stay
         * below bodyFontFamily. Static fields initialize in declaration order, so a family declared
         * later would still be null here. Unnamed slots keep Material's defaults.
         */
        @JvmField val typography = Typography(
            displayLarge = TextStyle(fontSize = 24.sp, fontWeight = FontWeight(600), fontFamily = bodyFontFamily, letterSpacing = (-0.4).sp, lineHeight = 28.sp),
            displayMedium = TextStyle(fontSize = 17.sp, fontWeight = FontWeight(600), fontFamily = bodyFontFamily, letterSpacing = (-0.4).sp, lineHeight = 22.sp),
            headlineMedium = TextStyle(fontSize = 20.sp, fontWeight = FontWeight(600), fontFamily = bodyFontFamily, letterSpacing = (-0.4).sp, lineHeight = 24.sp),
            titleLarge = TextStyle(fontSize = 16.sp, fontWeight = FontWeight(600), fontFamily = bodyFontFamily, letterSpacing = (-0.4).sp, lineHeight = 20.sp),
            titleMedium = TextStyle(fontSize = 14.sp, fontWeight = FontWeight(400), fontFamily = bodyFontFamily, lineHeight = 17.sp),
            titleSmall = TextStyle(fontSize = 15.sp, fontWeight = FontWeight(400), fontFamily = bodyFontFamily, letterSpacing = (-0.4).sp, lineHeight = 20.sp),
            bodyLarge = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal, fontFamily = bodyFontFamily, letterSpacing = 0.5.sp, lineHeight = 24.sp),
            bodyMedium = TextStyle(fontSize = 14.sp, fontWeight = FontWeight(500), fontFamily = bodyFontFamily, lineHeight = 17.sp),
            bodySmall = TextStyle(fontSize = 11.sp, fontWeight = FontWeight(400), fontFamily = bodyFontFamily, lineHeight = 13.64.sp),
            labelLarge = TextStyle(fontSize = 15.sp, fontWeight = FontWeight(600), fontFamily = bodyFontFamily, letterSpacing = (-0.4).sp, lineHeight = 20.sp),
            labelSmall = TextStyle(fontSize = 13.sp, fontWeight = FontWeight(600), fontFamily = bodyFontFamily, letterSpacing = (-0.4).sp, lineHeight = 18.sp),
        )
    }
}
