package app.main.core.base;

/**
 * Marker of the presenters under app/presenter.
 */
public interface BasePresenter {
}
