/*
 * Kinds of file a PreviewFile can hold: an image or a PDF.
 */
package com.renletix.obnetec.api.model.common;

public enum FileType {
    IMAGE,
    PDF
}
