/*
 * Loads typefaces from app assets at fonts/<name>.otf and keeps them in a static table keyed by
 * the bare name, shared by every caller in the process. Font maps named faces to asset names and
 * derives their italic names; loadFontTypeface picks the regular or italic name and delegates to
 * loadTypeface. A failed load is replaced by noir_regular, which is itself loaded through the same
 * cache.
 */
package pco.offers.utils.stringReplacement;

import android.content.Context;
import android.graphics.Typeface;

import java.util.Hashtable;

/*
 * Caches Typefaces loaded from assets
 *
 */
public class TypefaceCache {
	private static final String fallbackTypeface = "noir_regular";
	private static Hashtable<String, Typeface> typefaceCache = new Hashtable<String, Typeface>();
	
	public static Typeface loadTypeface(String fontPath, Context context){
		Typeface typeFace = typefaceCache.get(fontPath);
		 
		if (typeFace == null) {
		    try {
		        typeFace = Typeface.createFromAsset(context.getAssets(), "fonts/" + fontPath + ".otf");
		    }
		    catch (Exception e) {
		    	//fallback to noir regular
		    	typeFace = loadTypeface(fallbackTypeface, context);
		    }

		    // Caches the fallback under the requested name too, so a missing asset is attempted
		    // only once.
		    typefaceCache.put(fontPath, typeFace);
		}
		
		return typeFace;
	}

	public static Typeface loadFontTypeface(Font font, boolean italic, Context context){
		String fontName = font.getFontName();
		if(italic) {
			fontName = font.getItalicName();
		}
		return TypefaceCache.loadTypeface(fontName, context);
	}
	
	public static Typeface loadDefaultFontTypeface(Font font, Context context){
		return TypefaceCache.loadFontTypeface(font, false, context);
	}

	public enum Font {
		Noir("noir_regular"),
		NoirBold("noir_bold"),
		NoirSemibold("noir_semibold"),
		NoirMedium("noir_medium"),
		NoirLight("noir_light"),
		NoirHeavy("noir_heavy"),
		ChronicleDisplay("chronicle_display_regular"),
		ChronicleDisplayBold("chronicle_display_bold"),
		ChronicleDisplaySemibold("chronicle_display_semibold"),
		ChronicleDisplayMedium("chronicle_display_medium"),
		ChronicleDisplayLight("chronicle_display_light"),
		ChronicleText("chronicle_text_g1_regular"),
		ChronicleTextBold("chronicle_text_g1_bold");

		private String fontName = "noir_regular";
		Font(String fontPath) { fontName = fontPath;}

		public String getFontName() { return fontName; }
		/**
		 * Most faces append _italic, e.g. noir_bold becomes noir_bold_italic; the two
		 * ChronicleText faces reuse ChronicleDisplay's italics, giving
		 * chronicle_display_regular_italic and chronicle_display_bold_italic.
		 */
		public String getItalicName() {
			String italicName = "";
			switch (this) {
				case ChronicleText:
					italicName = ChronicleDisplay.getItalicName();
					break;
				case ChronicleTextBold:
					italicName = ChronicleDisplayBold.getItalicName();
					break;
				default:
					italicName = getFontName() + "_italic";
			}

			return italicName;
		}

		/**
		 * Matches family and style joined by an underscore against asset names, so (noir,
		 * semibold) finds NoirSemibold; returns null when nothing matches.
		 */
		public static Font findByFamilyAndStyle(String family, String style) {
			for(Font font: Font.values()){
				if(font.getFontName().equals(family + "_" + style)){
					return font;
				}
			}
			return null;
		}
	}
}
