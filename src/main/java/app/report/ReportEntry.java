/*
 * A value object whose equals compares date, name and items but ignores timestamp, so two entries
 * that differ only in timestamp are equal.
 */
package app.report;

import java.util.Date;
import java.util.List;

public final class ReportEntry {

    public String name;
    public long timestamp;
    public Date date;
    public List<String> items;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ReportEntry other = (ReportEntry) obj;
        if (!date.equals(other.date)) {
            return false;
        }
        if (!name.equals(other.name)) {
            return false;
        }
        return items.equals(other.items);
    }

    @Override
    public final int hashCode() {
        // The hash is computed as (date hash * 31 + name hash) * 31 + items hash, using the same
        // three fields that equals compares. All three must be non-null, or both equals and
        // hashCode throw NullPointerException.
        int result = date.hashCode() * 31;
        result = (name.hashCode() + result) * 31;
        return items.hashCode() + result;
    }

    public ReportEntry() {
        throw null;
    }

    public ReportEntry(int i) {}
}
