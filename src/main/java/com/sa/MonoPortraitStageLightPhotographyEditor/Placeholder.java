/*
 * Declares an empty package-private class with no members.
 */
package com.sa.MonoPortraitStageLightPhotographyEditor;

class Placeholder {
}
