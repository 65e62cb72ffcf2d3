/*
 * Callback carrying an id to open; HomeFragment resolves it to a category or subcategory.
 */
package cubes.k1info.rs.screens.main.home;

public interface ShowMoreListener {
    void showMore(int id);
}
