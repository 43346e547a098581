package shape

import android.graphics.RectF

/**
 * A corner size, resolved against the bounds of the shape.
 */
interface CornerValue {
    fun resolve(bounds: RectF): Float
}

/**
 * A corner size given as a fraction of the shorter side.
 */
class RelativeCornerValue(val percent: Float) : CornerValue {
    override fun resolve(bounds: RectF): Float = percent * Math.min(bounds.width(), bounds.height())
}

class ShapeModel {

    /**
     * Maps each corner size of a shape to another.
     */
    interface CornerTransform {
        fun transform(cornerSize: CornerValue): CornerValue
    }
}
