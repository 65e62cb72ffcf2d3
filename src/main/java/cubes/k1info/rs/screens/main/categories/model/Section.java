/*
 * Typed groups of menu data: each subclass passes its fixed Type to the base constructor, so
 * getType tells a caller which subclass it holds and which list type to expect in data.
 * SectionCategories carries Category objects, while SectionServices and SectionOther both carry
 * OtherType values.
 */
package cubes.k1info.rs.screens.main.categories.model;

import cubes.k1info.rs.domain.model.Category;

import java.util.List;

public abstract class Section {
    public Section(Type type) {

        this.mType = type;
    }

    public enum Type {
        Categories("Kategorije"), Service("Servisi"), Other("Ostalo");

        public final String title;

        Type(String title) {

            this.title = title;
        }
    }
    /**
     * Set once by the subclass constructor; each Type constant also supplies a section heading in
     * its title field.
     */
    private final Type mType;

    public Type getType() {
        return mType;
    }

    public static class SectionCategories extends Section {
        public final List<Category> data;

        public SectionCategories(List<Category> data) {
            super(Type.Categories);
            this.data = data;
        }
    }

    public static class SectionServices extends Section {
        public final List<OtherType> data;

        public SectionServices(List<OtherType> data) {
            super(Type.Service);
            this.data = data;
        }
    }

    public static class SectionOther extends Section {
        public final List<OtherType> data;

        public SectionOther(List<OtherType> data) {
            super(Type.Other);
            this.data = data;
        }
    }
}
