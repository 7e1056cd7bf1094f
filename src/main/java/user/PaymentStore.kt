package user

/** The account's payment details at checkout. The checkout screen only holds it; nothing is read from it. */
class PaymentStore
