/*
 * A user constants class with no members declared.
 */
package com.dalsario.common.constants;

public class UserConstants {
}
