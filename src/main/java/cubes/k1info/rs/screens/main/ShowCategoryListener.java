/*
 * Lets a screen ask its host to show the home screen for a given category.
 */
package cubes.k1info.rs.screens.main;

import cubes.k1info.rs.domain.model.Category;

public interface ShowCategoryListener {
    void showCategory(Category category);
}
