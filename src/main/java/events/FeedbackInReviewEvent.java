/*
 * Data-free event that is also a UI effect, so the one shared instance fits where either type is
 * expected; equality depends only on the type.
 */
package events;

public final class FeedbackInReviewEvent extends Event implements app.viewmodel.UiEffect {
    public static final FeedbackInReviewEvent instance = new FeedbackInReviewEvent();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FeedbackInReviewEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash, consistent with every instance being equal.
        return 1109666184;
    }

    @Override
    public final String toString() {
        return "FeedbackInReview";
    }
}
