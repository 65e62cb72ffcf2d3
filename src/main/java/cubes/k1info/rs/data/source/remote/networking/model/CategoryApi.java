package cubes.k1info.rs.data.source.remote.networking.model;

import java.util.List;

/**
 * A category as the API sends it. In the navigation it carries its subcategories; on a news item
 * it carries the one subcategory the news belongs to, if any.
 */
public class CategoryApi {
    public String type;
    public int id;
    public int parent_id;
    public String name;
    public String color;
    public List<CategoryApi> subcategories;
    public CategoryApi subcategory;
}
