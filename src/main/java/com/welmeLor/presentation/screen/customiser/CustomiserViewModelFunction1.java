/*
 * Bundles seven CustomiserViewState transforms from the view model's addFavoriteProduct and
 * deleteFavoriteProduct flows into one Function1. Each transform receives the captured
 * CustomiserViewModel and the incoming state. Selectors 0 to 2 reach the add-favourite handlers,
 * and 3 onward reach the delete-favourite handlers.
 */
package com.welmeLor.presentation.screen.customiser;

import app.customiser.CustomiserViewState;

import kotlin.jvm.functions.Function1;

public final class CustomiserViewModelFunction1 implements Function1
{
    public final CustomiserViewModel viewModel;
    public final int value;

    public CustomiserViewModelFunction1(CustomiserViewModel customiserViewModel, int i)
    {
        value = i;
        viewModel = customiserViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj)
    {
        // Four different methods share the name withLoadingShown, at cases 0 and 2 for the add
        // flow and at 3 and the default for the delete flow. The selector, not the method name,
        // decides which one runs.
        switch (value)
        {
            case 0:
                return CustomiserViewModel$addFavoriteProduct$1.withLoadingShown(viewModel, (CustomiserViewState) obj);
            case 1:
                return CustomiserViewModel$addFavoriteProduct$1$2.withLoadingCleared(viewModel, (CustomiserViewState) obj);
            case 2:
                return CustomiserViewModel$addFavoriteProduct$1$2.withLoadingShown(viewModel, (CustomiserViewState) obj);
            case 3:
                return CustomiserViewModel$deleteFavoriteProduct$1.withLoadingShown(viewModel, (CustomiserViewState) obj);
            case 4:
                return CustomiserViewModel$deleteFavoriteProduct$1$2.withFavoriteCleared(viewModel, (CustomiserViewState) obj);
            case 5:
                return CustomiserViewModel$deleteFavoriteProduct$1$2.withLoadingCleared(viewModel, (CustomiserViewState) obj);
            // The default takes 6 and any value outside 0 to 5.
            default:
                return CustomiserViewModel$deleteFavoriteProduct$1$2.withLoadingShown(viewModel, (CustomiserViewState) obj);
        }
    }
}
