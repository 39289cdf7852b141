package app.core2;

import androidx.annotation.RecentlyNonNull;

import updates.Update;

/** Update listener. */
public interface UpdateListener
{
    /** Called when an update has occurred. */
    void onUpdate(final @RecentlyNonNull Update update);
}
