package app.search;

public abstract class SearchScreenComposables {
    /**
     * Built once at class load and shared by every use.
     */
    public static final z0.c_2 NotFavoritesErrorContent;

    static {
        z0.c_2 least = new z0.c_2(-1832833292, FavoriteNotFoundContent.instance, false);
        NotFavoritesErrorContent = least;
    }
}
