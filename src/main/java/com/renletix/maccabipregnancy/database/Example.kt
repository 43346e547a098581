package com.renletix.maccabipregnancy.database

/**
 * Body of the weather service answer; nothing reads its fields.
 */
class Example
