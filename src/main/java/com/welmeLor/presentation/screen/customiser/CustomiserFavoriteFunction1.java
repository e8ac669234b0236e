/*
 * Wraps one of two CustomiserViewModel state transforms as a Function1 over CustomiserViewState.
 * Each transform receives the captured view model and Resource together with the incoming state.
 */
package com.welmeLor.presentation.screen.customiser;

import resource.Resource;
import app.customiser.CustomiserViewState;

import kotlin.jvm.functions.Function1;

public final class CustomiserFavoriteFunction1 implements Function1
{
    public final Resource resource;
    public final CustomiserViewModel viewModel;
    public final int value;

    public CustomiserFavoriteFunction1(CustomiserViewModel customiserViewModel, Resource resource, int i)
    {
        value = i;
        viewModel = customiserViewModel;
        this.resource = resource;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj)
    {
        // Selector 0 uses withFavoriteId from the addFavoriteProduct handler, and any other value
        // uses withTechSpecs from getProductTechSpecs. The argument must be a CustomiserViewState,
        // or the cast throws.
        switch (value)
        {
            case 0:
                return CustomiserViewModel$addFavoriteProduct$1$2.withFavoriteId(viewModel, resource, (CustomiserViewState) obj);
            default:
                return CustomiserViewModel$getProductTechSpecs$3$1.withTechSpecs(viewModel, resource, (CustomiserViewState) obj);
        }
    }
}
