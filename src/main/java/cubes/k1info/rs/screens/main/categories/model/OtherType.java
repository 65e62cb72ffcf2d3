/*
 * Secondary menu entries, each holding the display title that RvItemOther shows; the constant
 * itself is passed back on click.
 */
package cubes.k1info.rs.screens.main.categories.model;

public enum OtherType {
    Notifications("Notifikacije"), Marketing("Marketing"), Impressum("Impressum"),
    About("O nama"), Terms("Pravila korišćenja"), Privacy("Politika privatnosti"), Contact("Kontakt");

    public final String title;
    OtherType(String title) {
        this.title = title;
    }
}
