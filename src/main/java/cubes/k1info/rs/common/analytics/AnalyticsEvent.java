/*
 * An immutable pair of a parameter key and a string value describing one analytics event. Static
 * factories pick the key, and GoogleAnalytics turns the pair into a single Bundle entry.
 */
package cubes.k1info.rs.common.analytics;

public class AnalyticsEvent {

    public enum ParameterKey {
        Category("Kategorije"),
        Subcategory("Potkategorije"),
        News("Vesti"),
        Tag("Tag"),
        Search("Pretraga"),
        Comments("Komentari"),
        Other("Ostalo");

        /**
         * The string sent as the Bundle key for this kind of event, rather than the enum
         * constant's own name.
         */
        public String parameterName;

        ParameterKey(String parameterName) {
            this.parameterName = parameterName;
        }
    }

    public final ParameterKey key;
    public final String value;

    public AnalyticsEvent(ParameterKey key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Each factory fixes one ParameterKey and passes the value through unchanged. The value should
     * be non-null, because GoogleAnalytics reads its length.
     */
    public static AnalyticsEvent category(String name) {
        return new AnalyticsEvent(ParameterKey.Category, name);
    }

    public static AnalyticsEvent news(String value) {
        return new AnalyticsEvent(ParameterKey.News, value);
    }

    public static AnalyticsEvent tag(String value) {
        return new AnalyticsEvent(ParameterKey.Tag, value);
    }

    public static AnalyticsEvent search(String value) {
        return new AnalyticsEvent(ParameterKey.Search, value);
    }

    public static AnalyticsEvent subcategory(String value) {
        return new AnalyticsEvent(ParameterKey.Subcategory, value);
    }

    public static AnalyticsEvent comments(String value) {
        return new AnalyticsEvent(ParameterKey.Comments, value);
    }

    public static AnalyticsEvent other(String value) {
        return new AnalyticsEvent(ParameterKey.Other, value);
    }
}
