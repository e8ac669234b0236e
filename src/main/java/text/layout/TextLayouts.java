/*
 * Measures text and maps positions in Android Layout objects. measureText returns the bounds of a
 * character range, splitting it at metric-affecting spans so each run uses its own paint.
 * getLineIndexForOffset settles which line an offset on a line boundary belongs to.
 * findRangeBoundary fills left and right edges for every character of one line, splits the line
 * into bidi runs, and walks runs and reducer segments until the predicate accepts a segment
 * rectangle against the given bounds.
 */
package text.layout;

import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.text.Layout;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import java.text.Bidi;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

import app.analytics.RectPredicate;
import positions.HorizontalOffsets;
import segments.ContestReducer;
import support.StoreConfig;

public abstract class TextLayouts {
    public static final HomeViewStateUpdate2 helper = new HomeViewStateUpdate2();

    /**
     * Returns a Rect for characters start to end; on the span path the Rect grows from zero, so
     * left stays 0 and right is the summed run widths.
     */
    public static final Rect measureText(TextPaint textPaint, CharSequence charSequence, int start, int end) {
        Spanned spanned;
        // Starting the span search at start - 1 counts a span that begins exactly at start; if the
        // first transition is end, no metric span splits the range and one plain measurement is
        // enough.
        if (!(charSequence instanceof Spanned) || (spanned = (Spanned) charSequence).nextSpanTransition(start - 1, end, MetricAffectingSpan.class) == end) {
            Rect rect = new Rect();
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 29) {
                HomeViewStateUpdate.getTextBounds(textPaint, charSequence, start, end, rect);
            } else {
                textPaint.getTextBounds(charSequence.toString(), start, end, rect);
            }
            return rect;
        }
        Rect bounds = new Rect();
        Rect runBounds = new Rect();
        TextPaint runPaint = new TextPaint();
        int nextSpanTransition;
        // Each pass measures one run between consecutive span transitions, so within a run the set
        // of metric spans is constant.
        for (int spanStart = start; spanStart < end; spanStart = nextSpanTransition) {
            nextSpanTransition = spanned.nextSpanTransition(spanStart, end, MetricAffectingSpan.class);
            MetricAffectingSpan[] metricAffectingSpanArr = (MetricAffectingSpan[]) spanned.getSpans(spanStart, nextSpanTransition, MetricAffectingSpan.class);
            // The paint is reset from the base paint on each run so that one run's span changes do
            // not carry into the next.
            runPaint.set(textPaint);
            for (MetricAffectingSpan metricAffectingSpan : metricAffectingSpanArr) {
                // Zero-length spans are skipped because they cover no character in the run.
                if (spanned.getSpanStart(metricAffectingSpan) != spanned.getSpanEnd(metricAffectingSpan)) {
                    metricAffectingSpan.updateMeasureState(runPaint);
                }
            }
            if (Build.VERSION.SDK_INT >= 29) {
                HomeViewStateUpdate.getTextBounds(runPaint, charSequence, spanStart, nextSpanTransition, runBounds);
            } else {
                runPaint.getTextBounds(charSequence.toString(), spanStart, nextSpanTransition, runBounds);
            }
            // Widths add up while top and bottom take the extremes: runs 10 wide with top -8 and
            // 15 wide with top -12 give right 25 and top -12. Because bounds starts at zero, top
            // never rises above 0 and bottom never drops below 0.
            bounds.right += runBounds.width();
            bounds.top = Math.min(bounds.top, runBounds.top);
            bounds.bottom = Math.max(bounds.bottom, runBounds.bottom);
        }
        return bounds;
    }

    // Second entry of the pair stored for the character at offset.
    public static final float getRunEdge(int offset, int lineStart, float[] charBounds) {
        // Pairs are stored as left then right per character, so offset 5 on a line starting at 3
        // reads charBounds[5].
        return charBounds[((offset - lineStart) * 2) + 1];
    }

    public static final int getLineIndexForOffset(Layout layout, int offset, boolean preferPreviousLine) {
        // Offsets before the text clamp to the first line and offsets at or past its length to the
        // last, without asking the layout.
        if (offset <= 0) {
            return 0;
        }
        if (offset >= layout.getText().length()) {
            return layout.getLineCount() - 1;
        }
        int lineForOffset = layout.getLineForOffset(offset);
        int lineStart = layout.getLineStart(lineForOffset);
        int lineEnd = layout.getLineEnd(lineForOffset);
        if (lineStart != offset && lineEnd != offset) {
            return lineForOffset;
        }
        if (lineStart == offset) {
            return preferPreviousLine ? lineForOffset - 1 : lineForOffset;
        }
        // Here the offset equals this line's end: keep the line when preferPreviousLine is set,
        // otherwise move to the following line.
        if (preferPreviousLine) {
            return lineForOffset;
        }
        return lineForOffset + 1;
    }

    /**
     * Returns an offset on lineIndex at the chosen edge of the range the predicate picks, or -1
     * when the line is empty or no segment matches. For the start it is the matching segment's
     * first offset; for the end it is that segment's exclusive end.
     */
    public static final int findRangeBoundary(MenuStateChange selectableInfo, Layout fullLayout, StoreConfig orientation, int lineIndex, RectF bounds, ContestReducer contestReducer, RectPredicate predicate, boolean isStart) {
        int lineTop = fullLayout.getLineTop(lineIndex);
        int lineBottom = fullLayout.getLineBottom(lineIndex);
        int lineStart = fullLayout.getLineStart(lineIndex);
        int lineEnd = fullLayout.getLineEnd(lineIndex);
        if (lineStart == lineEnd) {
            return -1;
        }
        int arraySize = (lineEnd - lineStart) * 2;
        // Two horizontal positions per character of the line.
        float[] charBounds = new float[arraySize];
        Layout layout = selectableInfo.layout;
        int offset = layout.getLineStart(lineIndex);
        int layoutLineEnd = selectableInfo.getLineEnd(lineIndex);
        // The loop below writes slots from selectableInfo's line bounds, which must not need more
        // slots than the array sized from fullLayout's line.
        if (arraySize < (layoutLineEnd - offset) * 2) {
            throw new IllegalArgumentException("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 2".toString());
        }
        HorizontalOffsets horizontalOffsets = new HorizontalOffsets(selectableInfo);
        int ltrParagraph;
        // Paragraph direction 1 is Layout.DIR_LEFT_TO_RIGHT; any other value is treated as right
        // to left.
        if (layout.getParagraphDirection(lineIndex) == 1) {
            ltrParagraph = 1;
        } else {
            ltrParagraph = 0;
        }
        int index = 0;
        // Each character's logical start and end positions go to left or right according to its
        // own direction, so an RTL character's start is its right edge. The fourth getPosition
        // argument is true exactly when the character's direction matches the paragraph's.
        for (; offset < layoutLineEnd; offset++) {
            boolean rtlChar = layout.isRtlCharAt(offset);
            float left;
            float right;
            if (ltrParagraph != 0 && !rtlChar) {
                left = horizontalOffsets.getPosition(offset, false, false, true);
                right = horizontalOffsets.getPosition(offset + 1, true, true, true);
            } else if (ltrParagraph != 0 && rtlChar) {
                right = horizontalOffsets.getPosition(offset, false, false, false);
                left = horizontalOffsets.getPosition(offset + 1, true, true, false);
            } else if (rtlChar) {
                right = horizontalOffsets.getPosition(offset, false, false, true);
                left = horizontalOffsets.getPosition(offset + 1, true, true, true);
            } else {
                left = horizontalOffsets.getPosition(offset, false, false, false);
                right = horizontalOffsets.getPosition(offset + 1, true, true, false);
            }
            charBounds[index] = left;
            charBounds[index + 1] = right;
            index += 2;
        }
        Layout bidiLayout = (Layout) orientation.layout;
        int bidiLineStart = bidiLayout.getLineStart(lineIndex);
        int bidiLineEnd = bidiLayout.getLineEnd(lineIndex);
        int paragraphIndex = orientation.getParagraphIndex(bidiLineStart, false);
        int paragraphStart = orientation.getParagraphStart(paragraphIndex);
        Bidi paragraphBidi = orientation.getParagraphBidi(paragraphIndex);
        Bidi lineBidi;
        AuthRepositoryImpl[] runs;
        // createLineBidi takes paragraph-relative offsets, so the line bounds are shifted by
        // paragraphStart, and each run's start and limit are shifted back by bidiLineStart to
        // absolute offsets; an odd level marks a right-to-left run.
        if (paragraphBidi != null && (lineBidi = paragraphBidi.createLineBidi(bidiLineStart - paragraphStart, bidiLineEnd - paragraphStart)) != null) {
            int runCount = lineBidi.getRunCount();
            runs = new AuthRepositoryImpl[runCount];
            for (int runNumber = 0; runNumber < runCount; runNumber++) {
                runs[runNumber] = new AuthRepositoryImpl(lineBidi.getRunStart(runNumber) + bidiLineStart, lineBidi.getRunLimit(runNumber) + bidiLineStart, lineBidi.getRunLevel(runNumber) % 2 == 1);
            }
        } else {
            // Without a paragraph Bidi the whole line becomes one run whose direction is that of
            // its first character.
            runs = new AuthRepositoryImpl[]{new AuthRepositoryImpl(bidiLineStart, bidiLineEnd, bidiLayout.isRtlCharAt(bidiLineStart))};
        }
        // Runs are visited first to last when looking for the start, last to first otherwise.
        IntProgression progression;
        if (isStart) {
            progression = new IntRange(0, runs.length - 1, 1);
        } else {
            int lastRun = runs.length - 1;
            IntProgression.Companion.getClass();
            progression = new IntProgression(lastRun, 0, -1);
        }
        int runIndex = progression.getFirst();
        int lastRunIndex = progression.getLast();
        int step = progression.getStep();
        if (step > 0 && runIndex <= lastRunIndex || step < 0 && lastRunIndex <= runIndex) {
            while (true) {
                AuthRepositoryImpl run = runs[runIndex];
                boolean runRtl = run.isRtl;
                int runStart = run.start;
                int runEnd = run.end;
                float runLeft;
                // An RTL run's visual left is its last character's left edge and its visual right
                // is its first character's right edge; LTR runs are the reverse.
                if (runRtl) {
                    runLeft = charBounds[(runEnd - 1 - lineStart) * 2];
                } else {
                    runLeft = charBounds[(runStart - lineStart) * 2];
                }
                float runRight;
                if (runRtl) {
                    runRight = getRunEdge(runStart, lineStart, charBounds);
                } else {
                    runRight = getRunEdge(runEnd - 1, lineStart, charBounds);
                }
                boolean rtl = run.isRtl;
                search: {
                    if (isStart) {
                        float left = bounds.left;
                        // Runs that do not overlap the bounds horizontally are skipped and end
                        // with -1.
                        if (runRight >= left) {
                            float right = bounds.right;
                            if (runLeft <= right) {
                                int searchOffset;
                                // If the bounds reach past the run's leading edge, the search
                                // starts at the run's first character; otherwise a binary search
                                // finds the character under bounds.left for LTR or bounds.right
                                // for RTL.
                                if (!rtl && left <= runLeft || rtl && right >= runRight) {
                                    searchOffset = runStart;
                                } else {
                                    int low = runStart;
                                    searchOffset = runEnd;
                                    // For LTR, low stays on a character whose left edge is at or
                                    // before bounds.left. Example with lineStart 0, lefts 0, 10,
                                    // 20, 30 for offsets 0 to 3, run end 4 and bounds.left 25: mid
                                    // 2 (20) sets low to 2, mid 3 (30) sets the upper bound to 3,
                                    // so offset 2 is used.
                                    while (searchOffset - low > 1) {
                                        int mid = (searchOffset + low) / 2;
                                        float position = charBounds[(mid - lineStart) * 2];
                                        if (!rtl && position > bounds.left || rtl && position < bounds.right) {
                                            searchOffset = mid;
                                        } else {
                                            low = mid;
                                        }
                                    }
                                    if (!rtl) {
                                        searchOffset = low;
                                    }
                                }
                                // A -1 from the reducer ends this run's search with no result.
                                int segmentEnd = contestReducer.getSegmentEnd(searchOffset);
                                if (segmentEnd != -1) {
                                    int segmentStart = contestReducer.getSegmentStart(segmentEnd);
                                    // The segment is clamped to the run; runStart is reused as the
                                    // current segment's start and becomes the returned offset on a
                                    // match.
                                    if (segmentStart < runEnd) {
                                        if (segmentStart >= runStart) {
                                            runStart = segmentStart;
                                        }
                                        if (segmentEnd > runEnd) {
                                            segmentEnd = runEnd;
                                        }
                                        RectF segmentBounds = new RectF(0.0f, (float) lineTop, 0.0f, (float) lineBottom);
                                        while (true) {
                                            segmentBounds.left = rtl ? charBounds[(segmentEnd - 1 - lineStart) * 2] : charBounds[(runStart - lineStart) * 2];
                                            float segmentRight;
                                            if (rtl) {
                                                segmentRight = getRunEdge(runStart, lineStart, charBounds);
                                            } else {
                                                // segmentEnd is exclusive, so LTR steps back one to
                                                // read the last character's right edge.
                                                segmentEnd--;
                                                segmentRight = getRunEdge(segmentEnd, lineStart, charBounds);
                                            }
                                            segmentBounds.right = segmentRight;
                                            if ((Boolean) predicate.invoke(segmentBounds, bounds)) {
                                                break search;
                                            }
                                            // Moves to the next segment; the loop stops when there
                                            // is none or it starts at or past the run end.
                                            runStart = contestReducer.nextSegmentStart(runStart);
                                            if (runStart == -1 || runStart >= runEnd) {
                                                break;
                                            }
                                            segmentEnd = contestReducer.getSegmentEnd(runStart);
                                            if (segmentEnd > runEnd) {
                                                segmentEnd = runEnd;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        runStart = -1;
                    } else {
                        float left = bounds.left;
                        if (runRight >= left) {
                            float right = bounds.right;
                            if (runLeft <= right) {
                                int searchOffset;
                                // Mirror of the start search: if the bounds extend past the run's
                                // trailing edge, the run's last character is used; otherwise a
                                // binary search finds the character under bounds.right for LTR or
                                // bounds.left for RTL.
                                if (!rtl && right >= runRight || rtl && left <= runLeft) {
                                    searchOffset = runEnd - 1;
                                } else {
                                    int low = runStart;
                                    int high = runEnd;
                                    while (high - low > 1) {
                                        int mid = (high + low) / 2;
                                        float position = charBounds[(mid - lineStart) * 2];
                                        if (!rtl && position > bounds.right || rtl && position < bounds.left) {
                                            high = mid;
                                            continue;
                                        }
                                        low = mid;
                                    }
                                    searchOffset = rtl ? high : low;
                                }
                                // Passes the offset after the found character, the exclusive end
                                // of its range.
                                int segmentStart = contestReducer.getSegmentStart(searchOffset + 1);
                                if (segmentStart != -1) {
                                    int segmentEnd = contestReducer.getSegmentEnd(segmentStart);
                                    if (segmentEnd > runStart) {
                                        if (segmentStart < runStart) {
                                            segmentStart = runStart;
                                        }
                                        if (segmentEnd <= runEnd) {
                                            runEnd = segmentEnd;
                                        }
                                        RectF segmentBounds = new RectF(0.0f, (float) lineTop, 0.0f, (float) lineBottom);
                                        while (true) {
                                            segmentBounds.left = rtl ? charBounds[(runEnd - 1 - lineStart) * 2] : charBounds[(segmentStart - lineStart) * 2];
                                            segmentBounds.right = rtl ? getRunEdge(segmentStart, lineStart, charBounds) : getRunEdge(runEnd - 1, lineStart, charBounds);
                                            if ((Boolean) predicate.invoke(segmentBounds, bounds)) {
                                                // On a match the segment's exclusive end is returned
                                                // through runStart.
                                                runStart = runEnd;
                                                break search;
                                            }
                                            // Walks segments backward from the run end until none
                                            // is left or the previous end is at or before the run
                                            // start.
                                            runEnd = contestReducer.previousSegmentEnd(runEnd);
                                            if (runEnd == -1 || runEnd <= runStart) {
                                                break;
                                            }
                                            segmentStart = contestReducer.getSegmentStart(runEnd);
                                            if (segmentStart < runStart) {
                                                segmentStart = runStart;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        runStart = -1;
                    }
                }
                // A non-negative runStart is the found offset; otherwise the next run in
                // progression order is tried, and -1 follows the last one.
                if (runStart >= 0) {
                    return runStart;
                }
                if (runIndex == lastRunIndex) {
                    return -1;
                }
                runIndex += step;
            }
        }
        return -1;
    }

    /**
     * nextSpanTransition from -1 returns the length only when no span of cls exists; a span
     * starting at 0 still yields transition 0, so it is detected.
     */
    public static final boolean hasSpanOfType(Spanned spanned, Class<?> cls) {
        return spanned.nextSpanTransition(-1, spanned.length(), cls) != spanned.length();
    }
}
