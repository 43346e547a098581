/*
 * Pairs a series id with a mutable, ordered animation id list.
 */
package app.animation

data class AnimationSeries(val seriesId: Int, val animationIdList: ArrayList<Int> = arrayListOf())
