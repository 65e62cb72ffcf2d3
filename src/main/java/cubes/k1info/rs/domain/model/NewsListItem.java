/*
 * One news article as shown in lists, with nested Category and Subcategory types for the article's
 * single category assignment. toRvItem wraps the item for a recycler list. The nested types are
 * separate from the Parcelable domain.model.Category: they do not implement Parcelable and hold
 * one subcategory instead of a list. Their empty() methods build placeholders with id 0, empty
 * strings and a black color.
 */
package cubes.k1info.rs.domain.model;

import cubes.k1info.rs.screens.common.rv.common_items.NewsRvItem;

public class NewsListItem {

    public final int id;
    public final int bridTvId;
    public final String image;
    public final String imageSource;
    public final String source, authorName;
    /**
     * This type is the nested NewsListItem.Category, because a nested class hides the same-named
     * Parcelable class in this package.
     */
    public final Category category;
    public final String title;
    public final boolean hasVideo;
    public final boolean hasGallery;
    public final String description;
    public final String createdAt;
    public final boolean commentEnabled;
    public final int commentsCount;
    public final int sharesCount;
    public final String url;
    public final String clickType;
    public final String categoryTitle;

    /**
     * Every value is stored exactly as given, with no checks, so a null category or null string
     * stays null.
     */
    public NewsListItem(int id, int bridTvId, String image, String imageSource, String source,
                        String authorName, Category category, String title, boolean hasVideo,
                        boolean hasGallery, String description, String createdAt,
                        boolean commentEnabled, int commentsCount, int sharesCount, String url,
                        String clickType, String categoryTitle) {
        this.id = id;
        this.bridTvId = bridTvId;
        this.image = image;
        this.imageSource = imageSource;
        this.source = source;
        this.authorName = authorName;
        this.category = category;
        this.title = title;
        this.hasVideo = hasVideo;
        this.hasGallery = hasGallery;
        this.description = description;
        this.createdAt = createdAt;
        this.commentEnabled = commentEnabled;
        this.commentsCount = commentsCount;
        this.sharesCount = sharesCount;
        this.url = url;
        this.clickType = clickType;
        this.categoryTitle = categoryTitle;
    }

    /**
     * Each call makes a new NewsRvItem that wraps this same item.
     */
    public NewsRvItem toRvItem() {
        return new NewsRvItem(this);
    }

    @Override
    public String toString() {
        // categoryTitle is not included in this text.
        return "NewsListItem{" +
                "id=" + id +
                ", bridTvId=" + bridTvId +
                ", image='" + image + '\'' +
                ", imageSource='" + imageSource + '\'' +
                ", authorName='" + authorName + '\'' +
                ", source='" + source + '\'' +
                ", category=" + category +
                ", title='" + title + '\'' +
                ", hasVideo=" + hasVideo +
                ", hasGallery=" + hasGallery +
                ", description='" + description + '\'' +
                ", createdAt='" + createdAt + '\'' +
                ", commentEnabled=" + commentEnabled +
                ", commentsCount=" + commentsCount +
                ", sharesCount=" + sharesCount +
                ", url='" + url + '\'' +
                ", clickType='" + clickType + '\'' +
                '}';
    }

    /**
     * Has the same five fields as Category.Subcategory in the Parcelable model, but no Parcel
     * support and an empty() placeholder.
     */
    public static class Subcategory {
        public final String type;
        public final int id;
        public final int parentId;
        public final String name;
        public final String color;

        public Subcategory(String type, int id, int parentId, String name, String color) {
            this.type = type;
            this.id = id;
            this.parentId = parentId;
            this.name = name;
            this.color = color;
        }

        public static Subcategory empty() {
            // The placeholder has type and name as empty strings, id and parentId 0, and the color
            // #000000.
            return new Subcategory("", 0, 0, "", "#000000");
        }
    }

    public static class Category {
        public final String type;
        public final int id;
        public final int parentId;
        public final String name;
        public final String color;
        public final Subcategory subcategory;

        public Category(String type, int id, int parentId, String name, String color, Subcategory subcategory) {
            this.type = type;
            this.id = id;
            this.parentId = parentId;
            this.name = name;
            this.color = color;
            this.subcategory = subcategory;
        }

        public static Category empty() {
            // This builds the whole placeholder chain, so the subcategory of an empty category is
            // itself an empty Subcategory and never null.
            return new Category("", 0, 0, "", "#000000", Subcategory.empty());
        }

        @Override
        public String toString() {
            // parentId is not included, and the subcategory is printed through its default Object
            // toString, because the nested Subcategory has no toString of its own.
            return "Category{" +
                    "type='" + type + '\'' +
                    ", id=" + id +
                    ", name='" + name + '\'' +
                    ", color='" + color + '\'' +
                    ", subcategory=" + subcategory +
                    '}';
        }
    }
}
