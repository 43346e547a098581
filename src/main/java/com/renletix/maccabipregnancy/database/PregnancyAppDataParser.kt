/*
 * Turns downloaded content into rows for three tables: per-week meta rows, one clean meta row per
 * child, and content rows that keep their nested content inside each row. parseAllData is the only
 * public entry point. It walks the same input three separate times, once per table, and returns
 * the lists as a Triple in the order meta, clean meta, content. Every row carries the iD of its
 * source ContentData as its domainId, and the child's id as its metaIndex or itemId.
 */
package com.renletix.maccabipregnancy.database

import com.renletix.maccabipregnancy.database.model.Child
import com.renletix.maccabipregnancy.database.model.ContentData
import com.renletix.maccabipregnancy.database.model.Meta

class PregnancyAppDataParser {

    companion object {
        const val PREGNANCY_APP_WEEKS_DOMAIN_ID = 1119
        const val PREGNANCY_APP_TESTS_DOMAIN_ID = 1115
        const val PREGNANCY_APP_ARTICLES_DOMAIN_ID = 1125
        const val PREGNANCY_APP_ENTITELMENTS_DOMAIN_ID = 1632
    }

    /**
     * Consecutive Numbered_Bullet items count up from 1, while any other type, a null type or a
     * null item resets the count to 0. For example, the types [Numbered_Bullet, Numbered_Bullet,
     * Text, Numbered_Bullet] give 1, 2, 0, 1.
     */
    private fun calculateBulletId(content: Content?, lastBulletId: Int): Int =
        if (content?.type != null && content.type!! == "Numbered_Bullet") lastBulletId + 1 else 0

    /**
     * Flattens each ContentData into clean meta rows, using the parent's iD as the domain for all
     * rows from its children.
     */
    private fun parseAllCleanMetaData(data: List<ContentData>): List<PregnancyAppCleanMetaData> {

        val pregnancyAppCleanMetaDataList = ArrayList<PregnancyAppCleanMetaData>()

        data.forEach {
            pregnancyAppCleanMetaDataList.addAll(
                parseCleanMetaData(
                    it.children,
                    it.iD
                )
            )
        }

        return pregnancyAppCleanMetaDataList
    }

    private fun parseAllContentData(data: List<ContentData>): List<PregnancyAppContentData> {

        val pregnancyAppContentDataList = ArrayList<PregnancyAppContentData>()

        data.forEach {
            pregnancyAppContentDataList.addAll(
                parseContentData(
                    it.children,
                    it.iD
                )
            )
        }

        return pregnancyAppContentDataList
    }

    private fun parseAllMetaData(data: List<ContentData>): List<PregnancyAppMetaData> {

        val pregnancyAppMetaDataList = ArrayList<PregnancyAppMetaData>()
        data.forEach {
            pregnancyAppMetaDataList.addAll(
                parseMetaData(
                    it.children,
                    it.iD
                )
            )
        }
        return pregnancyAppMetaDataList

    }

    private fun parseCleanMetaData(
        children: List<Child>?, domainId: Int
    ): List<PregnancyAppCleanMetaData> {
        val pregnancyAppCleanMetaDataList = ArrayList<PregnancyAppCleanMetaData>()

        // A null child or a child without meta adds no row, but a child that has meta and a null
        // id throws on id!!.
        children?.forEach { child ->

            child?.meta?.let {
                pregnancyAppCleanMetaDataList.add(
                    PregnancyAppCleanMetaData(
                        metaIndex = child.id!!,
                        domainId = domainId,
                        trimester = it.trimester,
                        trimesterIndex = it.trimester_Index,
                        title = it.title,
                        subtitle = it.subtitle,
                        icon = it.icon,
                        linkText = it.linkText,
                        linkUrl = it.linkUrl,
                        image = it.image,
                        topic = it.topic,
                        string = it.sort,
                        colors = it.colors,
                        nested = it.nested
                    )
                )
            }
        }

        return pregnancyAppCleanMetaDataList
    }

    private fun parseContentData(
        children: List<Child>?, domainId: Int
    ): List<PregnancyAppContentData> {
        val pregnancyAppContentDataList = ArrayList<PregnancyAppContentData>()

        // Unlike the meta parsers, a null child here throws on child!! instead of being skipped,
        // and a null id throws as well.
        children?.forEach { child ->
            val weekNumber = parseWeekNumber(child!!)
            val itemId = child.id

            pregnancyAppContentDataList.addAll(
                parseContentList(
                    child.content, domainId,
                    itemId!!, weekNumber
                )
            )
        }

        return pregnancyAppContentDataList
    }

    private fun parseContentList(
        contentList: List<Content?>?,
        domainId: Int,
        itemId: Int,
        weekNumber: Int
    ): MutableList<PregnancyAppContentData> {

        val pregnancyAppContentDataList: ArrayList<PregnancyAppContentData> = arrayListOf()
        // The returned list is discarded. The call only makes a null element throw
        // IllegalArgumentException before any row is built, which also covers the it!! below.
        contentList?.requireNoNulls()
        // The counter starts at 0 for each list, so a nested list numbers its bullets
        // independently of its parent list.
        var lastInsertedBullet = 0

        // Each item's children go through parseInnerContentList, which calls back into this
        // method, so nesting has no fixed depth.
        contentList?.forEach {
            lastInsertedBullet = calculateBulletId(it, lastInsertedBullet)
            pregnancyAppContentDataList.add(

                PregnancyAppContentData(
                    domainId = domainId,
                    itemId = itemId,
                    weekNumber = weekNumber,
                    index = it!!.index,
                    text = it.text,
                    type = it.type,
                    pathUrl = it.pathUrl,
                    source = it.source,
                    articleDate = it.articleDate,
                    bulletId = lastInsertedBullet,
                    topText = it.topText,
                    bottomText = it.bottomText,
                    icon = it.icon,
                    children = parseInnerContentList(it.children)
                )
            )
        }
        return pregnancyAppContentDataList
    }

    /**
     * Nested items get -1 for domain, item and week. They live inside their parent row's children
     * field, and the parent row carries the real values.
     */
    private fun parseInnerContentList(
        contentList: List<Content?>?
    ): MutableList<PregnancyAppContentData> =
        parseContentList(contentList, -1, -1, -1)

    private fun parseMetaData(
        children: List<Child>?, domainId: Int
    ): List<PregnancyAppMetaData> {
        val pregnancyAppMetaDataList = ArrayList<PregnancyAppMetaData>()

        // Produces one row per listed week, and all of them share the child's id as metaIndex: a
        // child with id 7 and weeks (12, 0) and (13, 2) yields two rows. Meta with a null weeks
        // list throws on weekList!!, an empty list adds nothing, and a null child or null meta is
        // skipped.
        children?.forEach {
            val meta = it?.meta
            val weekList = meta?.weeks
            meta?.let { meta ->
                for (week in weekList!!) {
                    pregnancyAppMetaDataList.add(
                        PregnancyAppMetaData(
                            metaIndex = it!!.id!!,
                            domainId = domainId,
                            weekNumber = week.week_number,
                            weekIndex = week.week_index,
                            trimester = meta.trimester,
                            trimesterIndex = meta.trimester_Index,
                            title = meta.title,
                            subtitle = meta.subtitle,
                            icon = meta.icon,
                            linkText = meta.linkText,
                            linkUrl = meta.linkUrl,
                            articleSummery = meta.articleSummery,
                            image = meta.image,
                            topic = meta.topic,
                            sort = meta.sort,
                            colors = meta.colors,
                            nested = meta.nested
                        )
                    )
                }
            }
        }

        return pregnancyAppMetaDataList
    }

    /**
     * Content rows take the first listed week, or 0 when meta or weeks is null or empty.
     */
    private fun parseWeekNumber(week: Child) = week.meta?.weeks?.firstOrNull()?.week_number ?: 0

    /**
     * Each pass reads dataList on its own, so their order does not matter and no state passes
     * between them. An empty input gives three empty lists.
     */
    fun parseAllData(dataList: List<ContentData>): Triple<
            List<PregnancyAppMetaData>,
            List<PregnancyAppCleanMetaData>,
            List<PregnancyAppContentData>
            > {

        val metaDataList: List<PregnancyAppMetaData> = parseAllMetaData(dataList)
        val cleanMetaDataList: List<PregnancyAppCleanMetaData> = parseAllCleanMetaData(dataList)
        val contentDataList: List<PregnancyAppContentData> = parseAllContentData(dataList)

        return Triple(metaDataList, cleanMetaDataList, contentDataList)
    }
}
