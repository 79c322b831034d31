package app.main.core.base;

/**
 * Marker of the views of the presenters under app/presenter.
 */
public interface BaseView {
}
