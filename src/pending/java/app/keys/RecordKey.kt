/*
 * Identifies a record by its source, label and kind, for use as a hash key.
 */
package app.keys

import datasource.DataSource
import datasource.KeyKind

class RecordKey(val source: DataSource, val label: String?, val kind: KeyKind): KeyBase() {
    override fun equals(other: Any?) = this === other || (other is RecordKey && this.source == other.source && this.label == other.label && this.kind === other.kind)
    /**
     * A null label hashes as 0, which keeps hashCode consistent with equals.
     */
    override fun hashCode() = ((source.hashCode() * 31 + (this.label?.hashCode() ?: 0)) * 31) + kind.hashCode()
}
