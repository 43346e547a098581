package model

/**
 * A cube of the eligibility lobby grid.
 */
class LobbyCube {
    /**
     * What a cube opens. The lobby's navigator branches on the ordinal: a module, a module card,
     * or the lead form.
     */
    enum class CubeType {
        ELIGIBILITY,
        WORKSHOP,
        LEAD
    }
}
