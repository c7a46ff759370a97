/*
 * Declares an empty package-private interface with no members.
 */
package futils.utils;

interface constants
{
}
