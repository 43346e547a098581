package repository

/** UserRepository2: the name the first commit gives user.ApiClient. */
typealias UserRepository2 = user.ApiClient
