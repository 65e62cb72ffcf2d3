/*
 * One news entry as the API sends it, used in lists, home sections and related news. Fields are
 * named exactly as the JSON keys, so renaming one stops it from being filled.
 */
package cubes.k1info.rs.data.source.remote.networking.model;

public class NewsListItemApi {
    public int id;
    public int brid_tv_id;
    public String image;
    public String image_source;
    public String source;
    public String author_name;
    /**
     * category_title is sent as a separate field alongside the category object.
     */
    public CategoryApi category;
    public String category_title;
    public String title;
    public boolean has_video;
    public boolean has_gallery;
    public String description;
    public String created_at;
    public boolean comment_enabled;
    public int comments_count;
    public int shares_count;
    public String url;
    public String click_type;
}
