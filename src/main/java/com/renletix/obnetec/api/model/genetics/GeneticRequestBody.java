/*
 * Holds one path string set at construction, in a package-private field with no accessor.
 */
package com.renletix.obnetec.api.model.genetics;

public class GeneticRequestBody {

    String path;

    public GeneticRequestBody(String path) {
        this.path = path;
    }
}
