package cubes.k1info.rs.screens.common.rv;

import cubes.k1info.rs.domain.model.NewsListItem;
import cubes.k1info.rs.screens.common.rv.base_items.RvItem;

import java.util.function.Function;

/**
 * Maps a news to its list row, the NewsRvItem.
 */
public final /* synthetic */ class BaseRvAdapter$$ExternalSyntheticLambda0 implements Function<NewsListItem, RvItem<RvListener>> {

    @Override // java.util.function.Function
    public final RvItem<RvListener> apply(NewsListItem news) {
        return news.toRvItem();
    }
}
