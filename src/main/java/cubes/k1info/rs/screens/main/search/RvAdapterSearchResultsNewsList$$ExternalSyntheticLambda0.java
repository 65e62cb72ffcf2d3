package cubes.k1info.rs.screens.main.search;

import cubes.k1info.rs.screens.common.rv.common_items.NewsRvItem;

import j$.util.function.Consumer$_CC;

import java.util.List;
import java.util.function.Consumer;

/**
 * Adds each mapped item to the list given at construction. Every item must be a NewsRvItem, or the
 * cast throws ClassCastException.
 */
public final /* synthetic */ class RvAdapterSearchResultsNewsList$$ExternalSyntheticLambda0 implements Consumer {
    public final /* synthetic */ List f$0;

    public /* synthetic */ RvAdapterSearchResultsNewsList$$ExternalSyntheticLambda0(List list) {
        this.f$0 = list;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        this.f$0.add((NewsRvItem) obj);
    }

    @Override // java.util.function.Consumer
    public /* synthetic */ Consumer andThen(Consumer consumer) {
        // Chaining falls back to the default Consumer composition.
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
