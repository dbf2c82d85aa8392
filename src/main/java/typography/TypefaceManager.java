/*
 * Sets fonts on Android text widgets from styled XML attributes. One lazily created instance reads
 * the font-type and font-style string arrays once. An explicit pcoFont name takes priority;
 * otherwise integer type and style indices pick entries, which are joined with an underscore and
 * loaded through TypefaceProvider. Underline and strike-through attributes add paint flags.
 * getFontForAttributes maps the same indices to a FontName enum, and returns Roboto when there are
 * no attributes.
 */
package typography;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import ca.ld.pco.core.sdk.util.stringReplacement.TypefaceProvider;

import com.google.android.material.textfield.TextInputLayout;

import app.R;

public class TypefaceManager {

    /**
     * The arrays come from the Context given on the first getInstance call; later Context
     * arguments do not reload them.
     */
    private static TypefaceManager _instance;

    private final String[] _fontTypes;
    private final String[] _fontStyles;

    private TypefaceManager(Context context)
    {
        _fontTypes = context.getResources().getStringArray(R.array.font_types);
        _fontStyles = context.getResources().getStringArray(R.array.font_styles);
    }

    public static TypefaceManager getInstance(Context context)
    {
        if (_instance == null)
            _instance = new TypefaceManager(context);

        return _instance;
    }

    private Typeface resolveTypeface(Context context, int fontType, int fontStyle)
    {
        // An out-of-range index falls back to entry 0. Example: type 1 and style 9 with three
        // styles give _fontTypes[1] + "_" + _fontStyles[0]. Both arrays must be non-empty.
        String fontName = (fontType >= 0 && fontType < _fontTypes.length) ? _fontTypes[fontType] : _fontTypes[0];
        fontName += "_" + ((fontStyle >= 0 && fontStyle < _fontStyles.length) ? _fontStyles[fontStyle] : _fontStyles[0]);

        return TypefaceProvider.INSTANCE.loadTypeface(fontName, context, false);
    }

    private Typeface getTypefaceFromAttributes(Context context, TypedArray attrs)
    {
        // A non-null name skips the type and style lookup entirely.
        String fontName = attrs.getString(R.styleable.PcOptimumTextView_pcoFont);

        if (fontName != null)
            return TypefaceProvider.INSTANCE.loadTypeface(fontName, context, false);
        else
        {
            // Missing attributes default to 0, the first array entry.
            int type = attrs.getInt(R.styleable.PcOptimumTextView_pcoFontType, 0);
            int style = attrs.getInt(R.styleable.PcOptimumTextView_pcoFontStyle, 0);

            return resolveTypeface(context, type, style);
        }
    }

    public void applyToTextView(Context context, TextView textView, AttributeSet attrs)
    {
        if (attrs != null) {
            // The TypedArray is recycled at the end and must not be read after that.
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PcOptimumTextView);
            textView.setTypeface(getTypefaceFromAttributes(context, array));

            // OR-ing keeps whatever paint flags are already set; applying both attributes sets
            // both bits.
            if (array.getBoolean(R.styleable.PcOptimumTextView_underline, false))
                textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

            if (array.getBoolean(R.styleable.PcOptimumTextView_strikeThru, false))
                textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            array.recycle();
        }
    }

    public void applyToTextInputLayout(Context context, TextInputLayout textInputLayout, AttributeSet attrs)
    {
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PcOptimumTextView);
            textInputLayout.setTypeface(getTypefaceFromAttributes(context, array));
            array.recycle();
        }
    }

    /**
     * Only type and style are read here; the pcoFont name attribute is ignored.
     */
    public TypefaceProvider.FontName getFontForAttributes(Context context, AttributeSet attrs) {
        if(attrs != null)
        {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PcOptimumTextView);
            int fontType = array.getInt(R.styleable.PcOptimumTextView_pcoFontType, 0);
            int fontStyle = array.getInt(R.styleable.PcOptimumTextView_pcoFontStyle, 0);

            // Recycling before find is fine because both ints have already been read.
            array.recycle();
            return TypefaceProvider.FontName.FontNameCompanion.find(
                    (fontType >= 0 && fontType < _fontTypes.length) ? _fontTypes[fontType] : _fontTypes[0],
                    (fontStyle >= 0 && fontStyle < _fontStyles.length) ? _fontStyles[fontStyle] : _fontStyles[0]);
        }

        // Roboto is returned only when attrs is null.
        return TypefaceProvider.FontName.Roboto;
    }
}
