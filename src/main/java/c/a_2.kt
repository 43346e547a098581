package c

/** androidx.activity's ActivityResult under the shrunk name the checked-in code uses (c.a_2). */
typealias a_2 = androidx.activity.result.ActivityResult
