/*
 * A category that implements Parcelable so it can be passed between Android components, holding a
 * list of nested subcategories. Each class writes its fields in a fixed order, and its Parcel
 * constructor reads them back in that same order. Category writes its subcategory list last, and
 * it is rebuilt through Subcategory.CREATOR. createHome builds the home entry locally, with no
 * subcategories.
 */
package cubes.k1info.rs.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collections;
import java.util.List;

public class Category implements Parcelable {

    /**
     * createHome uses 0 as the category id; LATEST_ID is the negative id -1 and never matches
     * HOME_ID.
     */
    public static final int HOME_ID = 0;
    public static final int LATEST_ID = -1;

    public final String type;
    public final int id;
    public final int parentId;
    public final String name;
    public final String color;
    public final List<Subcategory> subcategories;

    public Category(String type, int id, int parentId, String name, String color,
                    List<Subcategory> subcategories) {
        this.type = type;
        this.id = id;
        this.parentId = parentId;
        this.name = name;
        this.color = color;
        // The list is stored as given and not copied; from createHome it is an immutable empty
        // list, so adding to it would throw.
        this.subcategories = subcategories;
    }

    /**
     * The home entry has parentId 0, white color and the same fixed name every time.
     */
    public static Category createHome() {
        return new Category(
                "category",
                HOME_ID,
                0,
                "Naslovna",
                "#ffffff",
                Collections.<Subcategory>emptyList()
        );
    }

    /**
     * Subcategory has no list of its own; it is written into its parent's parcel as one element of
     * a typed list.
     */
    public static class Subcategory implements Parcelable {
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

        /**
         * Category's Parcel constructor passes this creator to createTypedArrayList to rebuild
         * each element.
         */
        public static final Creator<Subcategory> CREATOR = new Creator<Subcategory>() {
            @Override
            public Subcategory createFromParcel(Parcel parcel) {
                return new Subcategory(parcel);
            }

            @Override
            public Subcategory[] newArray(int size) {
                return new Subcategory[size];
            }
        };

        @Override
        public String toString() {
            // parentId is not included in this text.
            return "Subcategory{" +
                    "type='" + type + '\'' +
                    ", id=" + id +
                    ", name='" + name + '\'' +
                    ", color='" + color + '\'' +
                    '}';
        }

        /**
         * Reads the fields in the exact order writeToParcel writes them; changing one side without
         * the other shifts every value after the change.
         */
        protected Subcategory(Parcel in) {
            this.type = in.readString();
            this.id = in.readInt();
            this.parentId = in.readInt();
            this.name = in.readString();
            this.color = in.readString();
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(type);
            parcel.writeInt(id);
            parcel.writeInt(parentId);
            parcel.writeString(name);
            parcel.writeString(color);
        }

        @Override
        public int describeContents() {
            // 0 means the parcel holds no file descriptors.
            return 0;
        }
    }

    /**
     * Reads the fields in the order writeToParcel writes them. If a null list was written,
     * createTypedArrayList returns null, so subcategories can come back null.
     */
    public Category(Parcel in) {
        this.type = in.readString();
        this.id = in.readInt();
        this.parentId = in.readInt();
        this.name = in.readString();
        this.color = in.readString();
        this.subcategories = in.createTypedArrayList(Subcategory.CREATOR);
    }

    /**
     * Android uses this creator to rebuild categories and arrays of categories from a parcel.
     */
    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel parcel) {
            return new Category(parcel);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];

        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.type);
        parcel.writeInt(this.id);
        parcel.writeInt(this.parentId);
        parcel.writeString(this.name);
        parcel.writeString(this.color);
        // This must stay the last write, because the Parcel constructor reads the list last.
        parcel.writeTypedList(this.subcategories);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
