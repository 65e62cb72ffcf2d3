/*
 * One gallery image as the API sends it. Each has-method treats a null or empty string the same,
 * as absent.
 */
package cubes.k1info.rs.data.source.remote.networking.model;

public class GalleryImage {
    public String url;
    public String source;
    public String signature;
    public String description;

    /**
     * Check before showing an optional caption line, because the API may send an empty string
     * instead of leaving the field out.
     */
    public boolean hasSource() {
        return source != null && !source.isEmpty();
    }

    public boolean hasSignature() {
        return signature != null && !signature.isEmpty();
    }

    public boolean hasDesc() {
        return description != null && !description.isEmpty();
    }
}
