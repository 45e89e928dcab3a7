/*
 * Stand-in for the field-validation library's data-binding mapper
 * (br.com.quabenix.support.validation, not served by any registry here). The library has no
 * layouts, so this mapper finds nothing, like the base adapters' one.
 */
package br.com.quabenix.support.validation;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
