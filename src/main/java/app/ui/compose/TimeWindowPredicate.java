/*
 * Checks a date's millis against the current clock and a fixed maximum. bounded is read only when
 * futureOnly is set.
 */
package app.ui.compose;

import androidx.compose.material3.SelectableDates;

// Date filter: optionally only future dates, optionally capped at a maximum date.
public final class TimeWindowPredicate implements SelectableDates {
    public final boolean futureOnly;
    public final boolean bounded;
    public final long maxDate;

    public TimeWindowPredicate(long j2, boolean z2, boolean z3) {
        this.futureOnly = z2;
        this.bounded = z3;
        this.maxDate = j2;
    }

    @Override
    public final boolean isSelectableDate(long j2) {
        // Example with now at 1000 and maxDate 5000: futureOnly with bounded accepts 1001 to 5000,
        // futureOnly alone accepts anything above 1000, and without futureOnly anything up to 5000
        // is accepted.
        if (this.futureOnly) {
            if (this.bounded) {
                if (j2 <= System.currentTimeMillis() || j2 > this.maxDate) {
                    return false;
                }
            } else if (j2 <= System.currentTimeMillis()) {
                return false;
            }
        } else if (j2 > this.maxDate) {
            return false;
        }
        return true;
    }
}
