package app.data.calls

class GetStoresForGuestCall(private val holder: UserRepositoryImpl, private val latitude: Double, private val longitude: Double, private val searchText: String) {
    /**
     * Fixed at 1 for every instance; callers set only location and search text.
     */
    private val mode = 1
    // The last parameter of getStoresForGuest keeps its default value.
    suspend operator fun invoke() = holder.noTokenService.getStoresForGuest(
        mode,
        latitude,
        longitude,
        searchText
    )
}
