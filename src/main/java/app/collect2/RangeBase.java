/*
 * Serializable base type that Range extends; it declares no members.
 */
package app.collect2;

import java.io.Serializable;

public abstract class RangeBase implements Serializable {
}
