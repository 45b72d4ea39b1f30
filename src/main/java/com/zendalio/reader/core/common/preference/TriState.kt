/*
 * Short name for the filter checkbox's three-state enum.
 */
package com.zendalio.reader.core.common.preference

typealias TriState = CheckboxState.TriState
