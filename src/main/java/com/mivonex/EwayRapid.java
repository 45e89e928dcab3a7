/*
 * Has a main entry point whose body is empty, so running it returns at once.
 */
package com.mivonex;

public class EwayRapid {

    public static void main(String[] args) {
    }

}
