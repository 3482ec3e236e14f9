package com.salesforce.android.knowledge.core.util;

import java.util.HashMap;
import java.util.Locale;

/**
 * Helper class for language management.
 */
public class LanguageManager {

    private static final Locale DANISH = new Locale("da");
    /**
     * Dutch and Portuguese carry a country, so a bare "nl" or "pt" input still yields "nl-NL" or
     * "pt-BR".
     */
    private static final Locale DUTCH = new Locale("nl", "NL");
    private static final Locale FINNISH = new Locale("fi");
    private static final Locale NORWEGIAN = new Locale("no");
    private static final Locale PORTUGUESE = new Locale("pt", "BR");
    private static final Locale RUSSIAN = new Locale("ru");
    private static final Locale SPANISH = new Locale("es");
    private static final Locale SPANISH_MEXICO = new Locale("es", "MX");
    private static final Locale SWEDISH = new Locale("sv");
    private static final Locale THAI = new Locale("th");

    /**
     * Default locales by language.
     */
    private static final HashMap<String, Locale> mDefaultLocalesByLanguage =
            new HashMap<String, Locale>();

    // set up the default locales depending on language
    static{
        // Keys are language codes only, so each language maps to exactly one locale. For example,
        // "en" always maps to Locale.US and yields "en-US", whatever the input country.
        mDefaultLocalesByLanguage.put(Locale.SIMPLIFIED_CHINESE.getLanguage(), Locale.SIMPLIFIED_CHINESE);
        mDefaultLocalesByLanguage.put(DANISH.getLanguage(), DANISH);
        mDefaultLocalesByLanguage.put(DUTCH.getLanguage(), DUTCH);
        mDefaultLocalesByLanguage.put(Locale.US.getLanguage(), Locale.US);
        mDefaultLocalesByLanguage.put(FINNISH.getLanguage(), FINNISH);
        mDefaultLocalesByLanguage.put(Locale.FRENCH.getLanguage(), Locale.FRENCH);
        mDefaultLocalesByLanguage.put(Locale.GERMAN.getLanguage(), Locale.GERMAN);
        mDefaultLocalesByLanguage.put(Locale.ITALIAN.getLanguage(), Locale.ITALIAN);
        mDefaultLocalesByLanguage.put(Locale.JAPANESE.getLanguage(), Locale.JAPANESE);
        mDefaultLocalesByLanguage.put(Locale.KOREAN.getLanguage(), Locale.KOREAN);
        mDefaultLocalesByLanguage.put(NORWEGIAN.getLanguage(), NORWEGIAN);
        mDefaultLocalesByLanguage.put(PORTUGUESE.getLanguage(), PORTUGUESE);
        mDefaultLocalesByLanguage.put(RUSSIAN.getLanguage(), RUSSIAN);
        // Mexican Spanish is deliberately absent here. It is reached only through the country map.
        mDefaultLocalesByLanguage.put(SPANISH.getLanguage(), SPANISH);
        mDefaultLocalesByLanguage.put(SWEDISH.getLanguage(), SWEDISH);
        mDefaultLocalesByLanguage.put(THAI.getLanguage(), THAI);
    }

    /**
     * Exception locales that look at the country field.
     */
    private static final HashMap<String, Locale> mExceptionLocalesByCountry =
            new HashMap<String, Locale>();

    // Chinese and Spanish are special.
    static{
        // Keyed by country alone ("TW" and "MX"), so a lookup must also check the language.
        mExceptionLocalesByCountry.put(Locale.TRADITIONAL_CHINESE.getCountry(), Locale.TRADITIONAL_CHINESE);
        mExceptionLocalesByCountry.put(SPANISH_MEXICO.getCountry(), SPANISH_MEXICO);
    }

    private LanguageManager(){
    }

    /**
     * Verifies if the given locale is valid for sfdc.
     * This method fails all invalid locales and approves some valid locales if it can match them.
     *
     * @param locale input locale
     * @return String containing correct sfdc locale string, or an exception this cannot be parsed
     * @throws IllegalArgumentException if this is not a valid sfdc locale
     */
    public static String createSfdcLocaleString(Locale locale){
        // country only matters for Traditional Chinese and Spanish Mexico
        Locale sfdcLocale = mExceptionLocalesByCountry.get(locale.getCountry());
        // A country match is not enough. For example, en_TW would hit Traditional Chinese, so a
        // language mismatch drops it and falls back to the language map.
        if(sfdcLocale != null &&
                !sfdcLocale.getLanguage().equals(locale.getLanguage())){
            sfdcLocale = null;
        }
        // For example, fr_CA finds no country entry and resolves through "fr" to Locale.FRENCH.
        if(sfdcLocale == null){
            // language override check
            sfdcLocale = mDefaultLocalesByLanguage.get(locale.getLanguage());
        }

        // die if unsupported
        if(sfdcLocale == null){
            // A null locale never gets here, because getCountry() above throws
            // NullPointerException first.
            throw new IllegalArgumentException("Input Language Not supported: " + locale.toString());
        }

        // For example, es_MX gives "es-MX", fr_CA gives "fr", and pt_PT gives "pt-BR". The country
        // part is added only when the chosen locale has one.
        StringBuilder builder = new StringBuilder(sfdcLocale.getLanguage().toLowerCase());
        if(!sfdcLocale.getCountry().isEmpty()){
            builder.append("-")
                    .append(sfdcLocale.getCountry().toUpperCase());
        }
        return builder.toString();
    }

    /**
     * Verifies if the given locale has simple support by checking to see if we can determine
     * the sfdc locale just provided the language
     *
     * @param locale The locale
     * @return True if simple supported, false if not
     */
    public static boolean isValidSfdcLocale(Locale locale) {
        // Unlike createSfdcLocaleString, a null locale returns false instead of throwing.
        if (locale == null) {
            return false;
        }

        // language override check
        Locale sfdcLocale = mDefaultLocalesByLanguage.get(locale.getLanguage());
        // Every country-map locale's language is also in the language map, so for non-null input
        // this is true exactly when createSfdcLocaleString would not throw.
        return (sfdcLocale != null);
    }
}
